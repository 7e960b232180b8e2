package com.ixbelio.android.model.insurePolicyLoan

/**
 * Carries no data field, unlike MarkApplicationCompletedResponse; errorMessage defaults to null.
 */
data class MarkReimbursementSkipResponse(
    var message: String,
    var errorMessage: String?= null,
)
