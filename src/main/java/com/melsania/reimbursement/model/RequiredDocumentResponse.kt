package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * claimFormLink and errorMessage are nullable, so callers must handle their absence.
 */
@Keep
data class RequiredDocumentResponse(
    val message: String,
    val orderedClaimDocuments: List<OrderedClaimDocument>,
    val claimUploadInstructions: List<ClaimInfoInformation>,
    val claimFormLink: String?,
    val errorMessage: String?
)
