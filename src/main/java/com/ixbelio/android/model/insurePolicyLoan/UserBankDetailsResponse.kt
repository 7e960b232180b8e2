package com.ixbelio.android.model.insurePolicyLoan

/**
 * message and webviewUrl must be non-null; only errorMessage is optional.
 */
data class UserBankDetailsResponse(
    val message: String,
    val webviewUrl: String,
    val errorMessage: String? = null
)
