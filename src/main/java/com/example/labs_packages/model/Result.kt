package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * One test in a lab cart: its name and the cart item id used to remove it.
 */
@Keep
data class Result(
    val testName: String = "",
    val cartItemId: Int = 0
)
