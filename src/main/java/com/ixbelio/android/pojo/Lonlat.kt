package com.ixbelio.android.pojo

/**
 * Latitude comes first in the constructor despite the class name, so positional calls pass
 * latitude, then longitude.
 */
data class Lonlat(
    val lat: Double,
    val lon: Double
)
