package com.fenrotia.toolbox.card

/** Spending of one transaction type (the map's key): the amount, how many transactions, the share of all spending in percent. */
data class CategorySpending(val amount: Double, val count: Int, val percentage: Double)
