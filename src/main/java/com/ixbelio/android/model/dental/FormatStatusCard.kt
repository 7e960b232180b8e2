package com.ixbelio.android.model.dental

/**
 * cashlessLetter exists both here and in details; only invalidReason is nullable.
 */
data class FormatStatusCard(
    val active: Boolean,
    val cardType: String,
    val details: Details,
    val showDetails: Boolean,
    val title: String,
    val dateTime: String,
    val description: String,
    val preAuthDetails: List<PreAuthDetails>,
    val cancelledReason: String,
    val cashlessLetter: String,
    val status: Int,
    val invalidReason: String?,
)
