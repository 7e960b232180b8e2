package com.ixbelio.android.pojo

/**
 * lat and lon are stored both directly and inside lonlat; nothing here keeps the two copies equal.
 */
data class Location(
    val _id: Int,
    val cities: List<Int>,
    val city: String,
    val lat: Double,
    val location_group: String,
    val locationcluster_id: Int,
    val lon: Double,
    val lonlat: Lonlat,
    val manual_flags: ManualFlags,
    val name: String,
    val slug: String
)
