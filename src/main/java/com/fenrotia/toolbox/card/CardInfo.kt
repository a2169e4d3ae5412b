package com.fenrotia.toolbox.card

/** The campus card: its number, its holder, the balance now, its status and the date it runs out. */
data class CardInfo(
    val cardNo: String,
    val name: String,
    val studentId: String,
    val balance: Double,
    val status: String,
    val expiry: String,
)
