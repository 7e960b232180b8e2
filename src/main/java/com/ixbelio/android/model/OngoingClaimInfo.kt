package com.ixbelio.android.model

/**
 * Only code may be null; equality and hashing compare every listed property.
 */
data class OngoingClaimInfo(
    val claimId: Int,
    val centerName: String, val submittedAt: String, val patientName: String, val diagnosis: String,
    val city: String, val status: OfflineAppoinmentStatus, val deficiency: Boolean, val deficiencyId: Int,
    val claimDate: String, val claimAmount: String, val claimType: String, val code: String?,
    val logoHex: String, val logoIcon: String
)
