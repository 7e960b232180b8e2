package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * Kept unshrunk like the other models; colours are held as plain strings.
 */
@Keep
data class Package(
    val countOfTests: Int,
    val imageUrl: String,
    val offerPrice: Float,
    val packageId: Int,
    val packageName: String,
    val type: String,
    val bgColor:String,
    val fontColor:String
)
