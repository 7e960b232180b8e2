package com.ixbelio.android.model.myPolicy

/**
 * showPolicyNumber is an Int rather than a Boolean, so compare its value explicitly.
 */
data class ECard(
    val age: Int,
    val coiUrl: String,
    val insurerLogo: String,
    val memberName: String,
    val policyNumber: String,
    val sponsorLogo: String,
    val validTill: String,
    val policyNumberTitle: String,
    val showPolicyNumber: Int
)
