/*
 * Holds one transaction as an immutable record of six values, with time and type kept as plain
 * strings.
 */
package com.fenrotia.toolbox.card

data class Transaction(
    val time: String,
    val merchant: String,
    val amount: Double,
    val balance: Double,
    val type: String,
    val description: String,
)
