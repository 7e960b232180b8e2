package com.ixbelio.android.model.insurePolicyLoan

/**
 * data is a non-null list of names; errorMessage defaults to null.
 */
data class GetBankNamesResponse(val data: List<String>, val message: String, val errorMessage: String? = null)
