package com.ixbelio.android.model

/**
 * Only closureDetails is optional and null by default; every other field must be supplied.
 */
data class MwCard(
    val cardDetails: MWCardDetails,
    val cardType: String,
    val infoText: String,
    val title: String,
    val amountPaid: Float,
    val totalAmount: Float,
    val overdueAmount: Float,
    val questionText: String,
    val closureDetails: ClosureDetails? = null
)
