package com.ixbelio.android.model.dental

/**
 * Latitude and longitude are nullable strings, so check for null and parse them before use.
 * paymentLine may be null here independently of the list on AppointmentStatusData.
 */
data class AppointmentDetailCard(
    val doctorFee: Int,
    val paidBy: String,
    val appointmentBookedOn: String,
    val appointmentStatus: String,
    val clinicAddress: String,
    val clinicLocation: String,
    val confirmedOn: String,
    val consultationDate: String,
    val consultationTime: String,
    val doctorName: String,
    val patientName: String,
    val providerId: Int,
    val totalPaid: Int,
    val paymentLine: List<PaymentLine>?,
    val latitude: String?,
    val longitude: String?,
    val mdpAppointmentId: Int,
    val requestId: Int,
    val text: String,
)
