package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

/**
 * errorMessage is the only field here that may be null.
 */
@Keep
data class EmergencyCaseLeftResponse(
    val emergencyReimbursements: Int,
    val message: String,
    val totalEmergencyReimbursements: Int,
    val showEmergency: Boolean,
    val errorMessage: String?
)
