package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * serviceFlow is the only var; changing it changes equals and hashCode.
 */
@Keep
data class ServiceProvidersItem(
        val helpline: String,
        val id: Int,
        val logo: String,
        val name: String,
        val canSubmitClaim: Int,
        var serviceFlow: String)
