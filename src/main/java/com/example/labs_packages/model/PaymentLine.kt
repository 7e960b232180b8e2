package com.example.labs_packages.model

import androidx.annotation.Keep

@Keep
data class PaymentLine(
    val type: String,
    val label: String,
    val value: Float,
)
