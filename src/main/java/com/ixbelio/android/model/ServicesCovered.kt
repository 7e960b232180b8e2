package com.ixbelio.android.model

/**
 * All three fields are non-null Strings; amountSpent is text, not a number.
 */
data class ServicesCovered(
    val label: String,
    val icon: String,
    val amountSpent: String,
)
