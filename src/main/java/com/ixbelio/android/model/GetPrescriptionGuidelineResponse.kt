package com.ixbelio.android.model

/**
 * errorMessage alone defaults to null; results is required and never null.
 */
data class GetPrescriptionGuidelineResponse(
    val message: String,
    val errorMessage: String? = null,
    val results: List<Guidelines>
)
