package com.melsania.helper.model

import androidx.annotation.Keep

/**
 * Kept from shrinking, so these property names survive renaming by minification.
 */
@Keep
data class LocationResult(
    val circle: String,
    val district: String,
    val division: String,
    val pincode: Int,
    val region: String,
    val state: String,
    val city: String
)
