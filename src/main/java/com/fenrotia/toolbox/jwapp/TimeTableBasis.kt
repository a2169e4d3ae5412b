/*
 * Immutable snapshot of term identity, week and section limits, and today's weekday and week
 * number.
 */
package com.fenrotia.toolbox.jwapp

data class TimeTableBasis(
    val termCode: String,
    val termName: String,
    val maxWeekNum: Int,
    val maxSection: Int,
    val todayWeekDay: Int,
    val todayWeekNum: Int,
)
