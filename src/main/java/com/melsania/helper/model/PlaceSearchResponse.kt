package com.melsania.helper.model

import androidx.annotation.Keep

/**
 * error_message is nullable, while result and status are declared non-null.
 */
@Keep
data class PlaceSearchResponse(
    val result: Result,
    val status: String,
    val error_message: String?
)
