package com.fenrotia.toolbox.card

data class DayTypeStats(
    val label: String,
    val count: Int,
    val totalAmount: Double,
    val avgPerTransaction: Double,
    val avgPerDay: Double,
) {
    companion object {
        /** Build stats from a list of transaction amounts spent over [days] days. */
        fun from(label: String, amounts: List<Double>, days: Int): DayTypeStats {
            // Number of days, at least 1 so the per-day average never divides by zero
            val daysSpan = days.coerceAtLeast(1)
            // Example: amounts [5.0, 5.0, 8.0] over two days give count 3, total 18.0,
            // avgPerTransaction 6.0, avgPerDay 9.0. An empty list yields all zeros.
            return DayTypeStats(
                label = label,
                count = amounts.size,
                totalAmount = amounts.sum(),
                avgPerTransaction = if (amounts.isEmpty()) 0.0 else amounts.average(),
                avgPerDay = amounts.sum() / daysSpan.coerceAtLeast(1),
            )
        }
    }
}
