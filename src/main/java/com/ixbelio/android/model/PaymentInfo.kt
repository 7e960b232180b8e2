package com.ixbelio.android.model

import java.io.Serializable

/**
 * Serializable so instances can be written to object streams, and logo may be null.
 */
data class PaymentInfo(
    val type: String,
    val label: String,
    val text: String,
    val value: String,
    val logo: String?
) : Serializable
