package com.ixbelio.android.model

/**
 * Pairs a message with claim info; claimInfo is declared non-null, never optional.
 */
data class ResponseIpdClaimStatus(
    val message: String,
    val claimInfo: ClaimInfo
)
