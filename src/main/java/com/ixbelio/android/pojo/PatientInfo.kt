package com.ixbelio.android.pojo

/**
 * Phone fields are Long, so leading zeros or a plus sign are lost.
 */
data class PatientInfo(
    val email: String,
    val name: String,
    val phone: Long,
    val patientName: String,
    val patientPhone: Long
)
