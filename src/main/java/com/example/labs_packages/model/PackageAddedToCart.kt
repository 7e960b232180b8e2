package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * errorMessage is nullable, but cartItem and message must always be present.
 */
@Keep
data class PackageAddedToCart(
   val cartItem: CartItem,
   val message: String,
   val errorMessage: String?
)
