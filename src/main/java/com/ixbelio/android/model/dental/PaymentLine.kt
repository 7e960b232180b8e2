package com.ixbelio.android.model.dental

import java.io.Serializable

/**
 * Serializable lets instances go into a Bundle or Intent extra.
 */
data class PaymentLine(
    val label: String,
    val logo: String,
    val text: String,
    val type: String,

    val value: String
):Serializable
