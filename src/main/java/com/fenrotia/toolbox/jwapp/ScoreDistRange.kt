/*
 * Pairs a range label with an integer count, forming one entry of a score distribution.
 */
package com.fenrotia.toolbox.jwapp

data class ScoreDistRange(
    val range: String,
    val num: Int
)
