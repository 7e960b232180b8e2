package com.ixbelio.android.model

/**
 * showEcard and showWhatsAppEcardButton are Int flags rather than Boolean. phone is Long because a
 * ten-digit number exceeds Int's 2,147,483,647.
 */
data class BasicDetails(
    val commencedAt: Int,
    val detailsVerifiedAt: Any,
    val ecode: String,
    val email: String,
    val gmcSponsorId: Int,
    val gmcUserId: Int,
    val gmcUserType: String,
    val insurerId: Int,
    val insurerLogo: String,
    val otpVerifiedAt: String,
    val phone: Long,
    val policyCommencedAt: String,
    val policyId: Int,
    val policyNumber: String,
    val policyTypes: List<String>,
    val serviceProviderId: Int,
    val showEcard: Int,
    val sponsorId: Int,
    val sponsorLogo: String,
    val sumInsured: String,
    val uhid: String,
    val userId: Int,
    val userName: String,
    val showWhatsAppEcardButton: Int
)
