package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

/**
 * Only errorMessage may be null; claimInfo and message are declared non-null.
 */
@Keep
data class ClaimDetailsResponse(
    val claimInfo: ClaimInfo,
    val message: String,
    val errorMessage: String?
)
