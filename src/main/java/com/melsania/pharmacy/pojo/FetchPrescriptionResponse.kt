package com.melsania.pharmacy.pojo

import androidx.annotation.Keep
import com.melsania.helper.model.Patient

/**
 * patientDetails and patientDetail are separate Patient fields, and errorMessage is the only
 * nullable property here.
 */
@Keep
data class FetchPrescriptionResponse(
    val message: String,
    val prescription: List<Prescription>,
    val errorMessage: String?,
    val pharmeasyFlag: Int,
    val orderId: Int,
    val cartId: Int,
    val patientName: String,
    val address: List<Addresse>,
    val patientDetails: Patient,
    val patientDetail: Patient,
    val status: String
)
