package com.ixbelio.android.model

/**
 * Not Serializable, unlike PaymentInfo, and value is an Int here, not a String.
 */
data class PaymentLine(
    val type: String,
    val label: String,
    val value: Int,
    val logo: String?,
    val text: String
)
