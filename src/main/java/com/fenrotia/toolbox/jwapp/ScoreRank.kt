/*
 * Groups an optional defeat percent and high, average and low scores with a list of distribution
 * ranges.
 */
package com.fenrotia.toolbox.jwapp

data class ScoreRank(
    val defeatPercent: Double?,
    val scoreHigh: Double?,
    val scoreAvg: Double?,
    val scoreLow: Double?,
    val scoreDist: List<ScoreDistRange>
)
