package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

/**
 * Kept intact under shrinking; field names must stay exactly as written.
 */
@Keep
data class RecentOnlineConsultation(
    val consultDate: String,
    val consultationId: Int,
    val doctorName: String,
    val patientName: String,
    val vertical: String
)
