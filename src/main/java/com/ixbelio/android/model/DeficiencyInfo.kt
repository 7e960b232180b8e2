package com.ixbelio.android.model

/**
 * One deficiency raised against a claim, linked by claimId.
 */
data class DeficiencyInfo(
    val deficiencyId: Int,
    val claimId: Int,
    val deficiencyReason: String
)
