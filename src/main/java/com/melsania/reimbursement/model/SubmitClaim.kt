package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * claimId is a non-null Int, so it never arrives as null here.
 */
@Keep
data class SubmitClaim(val message: String, val claimId: Int, val errorMessage: String?)
