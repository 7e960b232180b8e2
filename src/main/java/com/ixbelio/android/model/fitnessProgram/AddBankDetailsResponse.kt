package com.ixbelio.android.model.fitnessProgram

/**
 * Same shape as AddAddressModelResponse, and errorMessage may be null.
 */
data class AddBankDetailsResponse(
    val message: String,
    val errorMessage: String?,
)
