package com.ixbelio.android.model

/**
 * Only errorMessage is declared nullable; data and message are always non-null types.
 */
data class PresctibedLabTestResponse(
    val data: List<LabTest>,
    val message: String,
    val errorMessage: String?
)
