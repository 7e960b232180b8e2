package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * Both fields are required and non-null, with no defaults.
 */
@Keep
data class OrderFeedbackInfo(
    val action: String,
    val orderId: Int
)
