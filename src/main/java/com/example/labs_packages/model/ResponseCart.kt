package com.example.labs_packages.model

import androidx.annotation.Keep

@Keep
data class ResponseCart(
    val cart: List<CartItem>,
    val cartId: Int,
    val countOfItems: CountOfItems,
    val message: String,
    val testsType: String,
    val errorMessage: String?,
    val cartItem: CartItem?,
    val claimId: Int?,
    val summary: CartItemResult,
    val error: Boolean? = null
)
