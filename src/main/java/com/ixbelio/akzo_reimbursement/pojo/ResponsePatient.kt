package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

/**
 * Only errorMessage is nullable; message and patientDetails are declared non-null.
 */
@Keep
data class ResponsePatient(
    val message: String,
    val patientDetails: List<PatientDetail>,
    val errorMessage: String?
)
