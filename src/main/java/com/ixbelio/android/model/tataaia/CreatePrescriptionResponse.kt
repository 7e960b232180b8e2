package com.ixbelio.android.model.tataaia

/**
 * Only errorMessage is nullable; message and prescriptionId must always be present.
 */
data class CreatePrescriptionResponse(
    val message: String,
    val prescriptionId: Int,
    val errorMessage: String?
)
