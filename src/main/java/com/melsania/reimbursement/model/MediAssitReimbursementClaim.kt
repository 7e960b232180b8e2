package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * claimType defaults to "reimbursement", but later parameters have no defaults, so leaving it out
 * requires named arguments.
 */
@Keep
data class MediAssitReimbursementClaim(
    var gmcUserId: Int,
    var centerName: String,
    var centerAddress: String,
    var admissionDate: String,
    var dischargeDate: String,
    var diagnosis: String,
    var reasonForHospitalization: String,
    var claimAmount: String,
    var policyId: Int,
    var claimId: Int?,
    var claimType: String = "reimbursement",
    var centerPincode: String,
    var centerDistrict: String,
    var centerState: String
)
