package com.ixbelio.android.model.insurePolicyLoan

/**
 * message must always be supplied; errorMessage is optional and defaults to null.
 */
data class UpdateBankDetailsResponse(
    var message: String,
    var errorMessage: String? = null
)
