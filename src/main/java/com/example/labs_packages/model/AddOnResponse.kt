package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * errorMessage may be null, while cartItem and message are always required.
 */
@Keep
data class AddOnResponse(
    val cartItem: CartItem,
    val message: String,
    val errorMessage: String?
)
