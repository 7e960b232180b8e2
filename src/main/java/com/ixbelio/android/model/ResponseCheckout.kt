package com.ixbelio.android.model

/**
 * Only paymentLine and warning may be null; errorMessage here is non-null, unlike the other
 * responses.
 */
data class ResponseCheckout(
    val message: String,
    val paymentLine: List<PaymentLine>?,
    val doctorInfo: DoctorInfo,
    val patientInfo: PatientInfo,
    val cancellationFee: Int,
    val errorMessage: String,
    val disclaimers: List<String>,
    val digitisationId: Int,
    val popupMessage: String,
    val centerDetails: CenterDetails,
    val priceConfirmation: String,
    val requestId: Int,
    val warning: String?
)
