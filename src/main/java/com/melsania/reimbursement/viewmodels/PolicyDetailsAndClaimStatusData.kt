package com.melsania.reimbursement.viewmodels

import androidx.annotation.Keep
import com.melsania.reimbursement.model.ResponseIpdClaimStatus
import com.melsania.reimbursement.model.ResponsePatient

/**
 * Pairs dependent details with a claim status that may be null.
 */
@Keep
data class PolicyDetailsAndClaimStatusData(
    val dependentDetails:ResponsePatient,
    val existingClaimResponse:ResponseIpdClaimStatus?
)
