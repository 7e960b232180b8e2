package com.example.labs_packages.model

import androidx.annotation.Keep

@Keep
data class OrderItems(
    val discount: Float,
    val extraCopay: Float,
    val itemsList: List<Items>,
    val labName: String,
    val paidCopay: Float,
    val totalAmount: Float,
    val totalMRP: Float
)
