package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * Only city and centerPincode may be omitted, defaulting to null and -1.
 */
@Keep
data class CashlessClaim(
    var gmcUserId: Int,
    var centerName: String,
    var admissionDate: String,
    var centerId: String,
    var diagnosis: String,
    var claimAmount: String,
    var policyId: Int,
    var roomType: String,
    var ailmentCode: String,
    var claimType: String,
    var centerAddress: String,
    var dischargeDate: String?,
    var reasonForHospitalization: String?,
    // optional values with defaults
    var city: String? = null,
    var centerPincode: Int = -1
) {
}
