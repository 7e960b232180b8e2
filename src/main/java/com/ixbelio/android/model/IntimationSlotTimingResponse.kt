package com.ixbelio.android.model

/**
 * Carries both error and errorMessage, each nullable; data is non-nullable.
 */
data class IntimationSlotTimingResponse(
    val data: List<IntimationSlotData>,
    val message: String,
    val error: String?,
    val errorMessage: String?

)
