package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * isSelected and cartItem are mutable and default to unselected with no cart item.
 */
@Keep
data class Lab(
    val image: String?,
    val name: String,
    val id : Int,
    var isSelected : Boolean = false,
    var cartItem: CartItem? = null
)
