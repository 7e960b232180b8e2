package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * All properties are mutable. claimId may be null, and claimType is "reimbursement" unless a
 * caller passes another value.
 */
@Keep
data class ReimbursementClaim(

    var gmcUserId: Int,
    var centerName: String,
    var centerBeds :String,
    var centerRegistrationNumber : String,
    var centerContactNumber : String,
    var admissionDate: String,
    var dischargeDate: String,
    var diagnosis: String,
    var claimAmount: String,
    var policyId: Int,
    var claimId : Int?,
    var claimType: String = "reimbursement",
    var centerPincode: String,
    var centerDistrict: String,
    var centerState: String,

    )
