package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * claimId may be null; claimAmount is a string, unlike the integer IDs.
 */
@Keep
data class CreatePrePostParamountClaim(

    val gmcUserId: Int,
    val admissionDate: String,
    val dischargeDate: String,
    val claimAmount: String,
    val policyId: Int,
    val claimId: Int?,
    val claimType: String

)
