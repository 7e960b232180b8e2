package com.ixbelio.android.model.tataaia

/**
 * Dates and timestamps stay strings; isOver and rxRejected are Ints; digitisationStatus and
 * rxRejectionReason may be null.
 */
data class Appointment(
    val appDate: String,
    val appointmentOn: String,
    val appointmentTs: String,
    val centerAddress: String,
    val centerName: String,
    val consultationId: Int,
    val digitisationStatus: String?,
    val doctorName: String,
    val isOver: Int,
    val patientName: String,
    val prescriptionPreviewUrls: List<String>,
    val requestId: Int,
    val sortingStatus: Int,
    val status: Int,
    val rxRejected: Int,
    val rxRejectionReason: String?,
    val patientId: Int
)
