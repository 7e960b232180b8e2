package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * orderCard, disclaimer and errorMessage may be null; timeline must always be a list.
 */
@Keep
data class OrderStatusNewResponse(
    val message: String,
    val orderCard: OrderCard?,
    val timeline: List<Timeline>,
    val disclaimer: String?,
    val cancellationConcernId: Int,
    val errorMessage: String?
)
