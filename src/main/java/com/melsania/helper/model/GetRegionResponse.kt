package com.melsania.helper.model

import androidx.annotation.Keep

/**
 * errorMessage defaults to null when omitted, but result must be present.
 */
@Keep
data class GetRegionResponse(
    val message: String,
    val errorMessage: String? = null,
    val result: List<LocationResult>
)
