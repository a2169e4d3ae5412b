/*
 * Groups a term's code and name with that term's list of ScoreItem entries.
 */
package com.fenrotia.toolbox.jwapp

data class TermScore(
    val termCode: String,
    val termName: String,
    val scoreList: List<ScoreItem>
)
