package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * addOnTestId, labId, packageName and testName are nullable, so an item may lack any of them.
 */
@Keep
data class CartItem(
    val cartItemId: Int,
    val name: String,
    val packageId: Int,
    val addOnTestId: Int?,
    val labId: Int?,
    val packageName: String?,
    val testName: String?
)
