package com.ixbelio.android.model

/**
 * Both fields are non-null; data holds ClinicData entries.
 */
data class SpecialistDetailResponse(
    val data: List<ClinicData>,
    val message: String
)
