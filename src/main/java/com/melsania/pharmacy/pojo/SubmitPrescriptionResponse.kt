package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

@Keep
data class SubmitPrescriptionResponse(
    val message: String,
    val heading: String?,
    val showMessage: String,
    val digitisationId: Int,
    val showDisclaimer : Boolean,
    val disclaimer : String?,
    val errorMessage : String?
)
