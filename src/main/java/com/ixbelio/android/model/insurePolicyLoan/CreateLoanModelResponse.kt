package com.ixbelio.android.model.insurePolicyLoan

import java.io.Serializable

/**
 * message must always be given, while data and errorMessage default to null.
 */
data class CreateLoanModelResponse(
    val data: LoanAmount? = null,
    val message: String,
    val errorMessage: String? = null
): Serializable
