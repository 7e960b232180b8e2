package com.ixbelio.android.model

/**
 * All fields are non-null; claimAmount is held as text, not a number.
 */
data class  ClaimDetail(
    val centreName: String,
    val claimAmount: String,
    val claimId: Int,
    val claimStatus: String,
    val claimSubType: String,
    val claimType: String,
    val masterPolicyNumber: String,
    val name: String,
    val reason: String,
    val icon: String,
    val color: String,
)
