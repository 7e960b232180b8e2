package com.melsania.helper.model

import androidx.annotation.Keep

/**
 * Both lists are nullable and separate, so callers must null-check each one.
 */
@Keep
data class ResponsePrediction(
    var message: String,
    var status: String?=null,
    var suggestedLocations: List<Prediction>?=null,
    var results: List<Prediction>?=null
)
