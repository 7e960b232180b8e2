package com.melsania.helper.model

import androidx.annotation.Keep

/**
 * All three properties are non-null, so any construction must supply each one.
 */
@Keep
data class PredictionModel(
    val description: String,
    val place_id: String,
    val structured_formatting: StructuredFormatting
)
