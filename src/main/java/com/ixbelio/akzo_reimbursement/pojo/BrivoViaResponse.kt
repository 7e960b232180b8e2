package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

/**
 * Kept from shrinking so field names survive for reflection-based parsing.
 */
@Keep
data class BrivoViaResponse(
    val claimInfo: ClaimInfo,
    val message: String,
    val errorMessage: String?
)
