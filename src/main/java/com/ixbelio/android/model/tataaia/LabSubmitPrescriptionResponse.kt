package com.ixbelio.android.model.tataaia

/**
 * Fields are var, so holders may change them; errorMessage may be null.
 */
data class LabSubmitPrescriptionResponse(
    var message: String,
    var digitisationId: Int,
    var errorMessage: String?
)
