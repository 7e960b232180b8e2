package com.ixbelio.android.model.insurePolicyLoan

/**
 * Entries may carry neither details nor cards; both default to null.
 */
data class StatusTimeline(
    val cardType: String,
    val checked: Boolean,
    val dateTime: String,
    val infoText: String,
    val showDetails: Boolean,
    val title: String,
    val details: DisbursmentDetails? = null,
    val cards: List<SecondaryCard>? = null,
)
