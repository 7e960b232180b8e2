package com.melsania.helper.model

import androidx.annotation.Keep

/**
 * status is kept as a raw String rather than an enum; predictions is non-null.
 */
@Keep
data class AutoSuggestResponse(val predictions: List<PredictionModel>, val status: String)
