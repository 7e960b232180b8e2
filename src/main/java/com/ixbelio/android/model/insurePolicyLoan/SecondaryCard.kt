package com.ixbelio.android.model.insurePolicyLoan

/**
 * All properties are non-null and read-only; use copy() to change one.
 */
data class SecondaryCard(
    val cardType: String,
    val checked: Boolean,
    val dateTime: String,
    val infoText: String,
    val showDetails: Boolean,
    val title: String
)
