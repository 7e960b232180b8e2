package com.ixbelio.android.model

/**
 * canSubmitClaim is an Int rather than a Boolean, and no range is enforced here.
 */
data class ServiceProviderX(
    val canSubmitClaim: Int,
    val helpline: String,
    val logo: String,
    val name: String,
    val serviceFlow: String,
    val serviceProviderId: Int
)
