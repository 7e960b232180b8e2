package com.melsania.reimbursement.model

import androidx.annotation.Keep

@Keep
data class ResponseCheckout(
    val message: String,
    val paymentLine: List<PaymentLine>,
    val doctorInfo: DoctorInfo,
    val patientInfo: PatientInfo,
    val cancellationFee: Int,
    val errorMessage: String,
    val disclaimers: List<String>,
    val digitisationId: Int,
    val popupMessage: String
)
