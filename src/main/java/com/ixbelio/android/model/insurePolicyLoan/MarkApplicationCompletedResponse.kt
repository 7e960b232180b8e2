package com.ixbelio.android.model.insurePolicyLoan

/**
 * Only errorMessage may be null, and it defaults to null when omitted.
 */
data class MarkApplicationCompletedResponse(
    var message: String,
    var data: String,
    var errorMessage: String?= null,
)
