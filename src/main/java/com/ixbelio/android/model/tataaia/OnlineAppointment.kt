package com.ixbelio.android.model.tataaia

/**
 * assistantId and relativeId are Any, so Gson yields whatever JSON type arrives.
 */
data class OnlineAppointment(
    val appointmentDate: String,
    val assistantId: Any,
    val consultationId: Int,
    val doctorId: Int,
    val doctorName: String,
    val image_url: String,
    val patientName: String,
    val prescriptionUrl: String,
    val relativeId: Any,
    val userId: Int,
    val patientId: Int
)
