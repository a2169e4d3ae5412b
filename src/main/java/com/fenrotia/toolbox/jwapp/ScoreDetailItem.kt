/*
 * Holds one score component: its name, a percent, the score as text and an optional numeric score.
 */
package com.fenrotia.toolbox.jwapp

data class ScoreDetailItem(
    val itemName: String,
    val itemPercent: Double,
    val itemScore: String,
    val itemScoreValue: Double?
)
