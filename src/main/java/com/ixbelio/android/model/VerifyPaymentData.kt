package com.ixbelio.android.model

/**
 * Fields typed Any accept any non-null value, so readers must check the type before use. The three
 * var fields take part in equals and hashCode, so changing one alters the instance's hash.
 */
data class VerifyPaymentData(
    val appointmentDate: String,
    val appointmentId: Long,
    val cancellationStatus: Any,
    val cashlessLetterLink: Any,
    val cashlessLetterSentStatus: Int,
    val centerAddress: String,
    val centerId: Int,
    val centerName: String,
    val consultationId: Int,
    val dateKey: Any,
    val doctorId: Int,
    val doctorName: String,
    val noShow: Any,
    val oStatus: String,
    val opdCharges: Int,
    val pac: Any,
    val patientDob: String,
    val patientName: String,
    val patientPhone: Long,
    val patientRelation: String,
    val requestDate: String,
    val requestId: Int,
    val requestStatus: Int,
    val slotId: Any,
    val sourceId: Int,
    val sponsorId: Int,
    val tpaCancelledAt: Any,
    val tpaFailed: Any,
    val tpaName: String,
    val userEmail: String,
    val userId: Int,
    val userLocation: String,
    val userPhone: Long,
    val verifyId: Int,
    val vertical: String,
    val copay: String?,
    var walletDeduction : String? ,
    var doctorProfileImage : String? ,
    var hospitalProfileUrl : String?
)
