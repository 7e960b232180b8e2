package com.melsania.helper.model

import androidx.annotation.Keep

/**
 * Only errorMessage may be null; docs and statusMsg are declared non-null.
 */
@Keep
data class HealthDataResponse(
    val docs: List<Doc>,
    val statusMsg: String,
    val errorMessage: String?
)
