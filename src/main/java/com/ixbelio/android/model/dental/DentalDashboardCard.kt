package com.ixbelio.android.model.dental

import java.io.Serializable

/**
 * Serializable covers fields typed Any too, so cancelledAt and confirmedTime must hold
 * serializable values at runtime or writing the card throws.
 */
data class DentalDashboardCard(
    val appointmentDate: String,
    val appointmentTime: String,
    val cancelledAt: Any,
    val cardDescription: String?,
    val cardTitle: String,
    val cardType: String,
    val clinicAddress: String,
    val clinicLocation: String,
    val confirmedTime: Any,
    val copay: Int,
    val doctorName: String,
    val mdpAppointmentId: Int,
    val patientName: String,
    val requestId: Int,
    val requestDate: String,
    val requestStatus: String,
    val cashlessLetter: String?,
    val doctorFee: Int,
    val status: Int,
    val prescriptionUrl: String?,
    val description: String?
) : Serializable
