package com.example.labs_packages.model

import androidx.annotation.Keep

@Keep
data class Claim(
    var type: String,
    val requestedAmount: Int,
    val approvedAmount: Int,
    val requestStatus: String,
    val reason: String
)
