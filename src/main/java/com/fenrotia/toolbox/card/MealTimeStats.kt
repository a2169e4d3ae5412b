package com.fenrotia.toolbox.card

/** Stats for each meal time period. */
data class MealTimeStats(val count: Int, val totalAmount: Double, val avgAmount: Double)
