package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * disclaimerKey, addressKey and errorMessage are nullable; only message and claimInfo are
 * required.
 */
@Keep
data class ResponseIpdClaimStatus(
        val message: String,
        val claimInfo: ClaimInfo,
        var disclaimerKey: String?,
        var addressKey: String?,
        var errorMessage: String?
)
