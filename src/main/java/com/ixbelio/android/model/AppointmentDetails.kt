package com.ixbelio.android.model

import com.ixbelio.android.pojo.PatientInfo

/**
 * Only cancelledAt, cancelReason, activeContact and userSkippedEmergencyContact may be null; every
 * other property must be supplied, so an absent value cannot be represented without changing its
 * type.
 */
data class AppointmentDetails(
    val appointmentDateTime: String,
    val doctorGender: String,
    val doctorId: Int,
    val doctorInfo: DoctorInfo,
    val doctorPhone: Long,
    val paymentLine: List<PaymentLine>,
    val relativeId: Int,
    val relativeName: String,
    val relativePhone: String,
    val scheduledConsultationId: Int,
    val sponsorId: Int,
    val transactionInfo: TransactionInfo,
    val userId: Int,
    val userName: String,
    val userPhone: Long,
    val cancelledAt: String?,
    val patientInfo: PatientInfo,
    val cancelReason: String?,
    val scheduledConsultChannel: String,
    val activeContact: Int?,
    val userSkippedEmergencyContact: Int?,
    val canCancel: Boolean
)
