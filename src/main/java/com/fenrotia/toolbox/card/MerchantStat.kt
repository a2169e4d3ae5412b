package com.fenrotia.toolbox.card

/** Spending totals for one merchant. */
data class MerchantStat(val name: String, val totalAmount: Double, val count: Int)
