package com.ixbelio.android.model

/**
 * UHID alone may be null, and phone as a Long drops any leading zeros.
 */
data class PolicyUser(
    val UHID: String?,
    val active: Int,
    val age: Int,
    val commencedAt: Int,
    val ecardUrl: String,
    val ecode: String,
    val email: String,
    val gmcUserId: Int,
    val name: String,
    val phone: Long,
    val policyId: Int,
    val policyNumber: String,
    val sponsorLogo: String,
    val type: String,
    val validTill: String,
    val policyNumberTitle: String,
)
