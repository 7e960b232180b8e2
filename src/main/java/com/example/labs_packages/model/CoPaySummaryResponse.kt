package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * errorMessage is the only nullable field here; check it before use.
 */
@Keep
data class CoPaySummaryResponse(
    val cartSummary: CartSummary,
    val lab: Lab,
    val message: String,
    val note: String,

    val orderId: String,
    val orderItems: OrderItems,
    val errorMessage: String?
)
