package com.ixbelio.android.pojo

/** Position of a Fitternity centre. */
data class Geolocation(
    val lat: Double,
    val lon: Double
)
