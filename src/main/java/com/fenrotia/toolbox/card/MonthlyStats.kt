package com.fenrotia.toolbox.card

/** One month's spending ([month] "yyyy-MM"): what was spent in how many transactions, and what was recharged. */
data class MonthlyStats(val month: String, val totalSpent: Double, val count: Int, val recharged: Double)
