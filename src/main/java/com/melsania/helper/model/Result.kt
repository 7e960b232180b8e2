package com.melsania.helper.model

import androidx.annotation.Keep

/**
 * Kept from shrinking and renaming, so these snake_case property names survive exactly as written.
 */
@Keep
data class Result(
    val address_components: List<AddressComponent>,
    val adr_address: String,
    val business_status: String,
    val formatted_address: String,
    val geometry: Geometry,
    val name: String,
    val place_id: String,
    val rating: Double,
    val reference: String,
    val types: List<String>,
    val url: String,
    val user_ratings_total: Int,
    val utc_offset: Int,
    val vicinity: String
)
