package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

@Keep
data class ClaimDetails(
    val patientName: String,
    val procedureDate: String,
    val procedureName: String,
    val referenceId: Int,
    val reimbursementAmount: String,
    val requestDate: String
)
