package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * All money fields here are Int, unlike Items, which holds prices as String or Float.
 */
@Keep
data class Item(
    val cost: Int,
    val labName: String,
    val mrp: Int,
    val packageId: Int,
    val packageName: String,
    val postDiscountPrice: Int,
    val testId: Int,
    val name: String
)
