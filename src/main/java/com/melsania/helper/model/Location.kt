package com.melsania.helper.model

import androidx.annotation.Keep

/**
 * Kept from shrinking, so the lat and lng names survive minification.
 */
@Keep
data class Location(
    val lat: Double,
    val lng: Double
)
