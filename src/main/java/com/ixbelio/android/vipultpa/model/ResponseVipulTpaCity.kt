package com.ixbelio.android.vipultpa.model

import com.ixbelio.android.model.City

/**
 * Entries use the shared City model, so its fields define each city.
 */
data class ResponseVipulTpaCity(
    val message: String,
    val result: List<City>
)
