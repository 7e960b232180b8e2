package com.ixbelio.android.model.insurePolicyLoan

/**
 * errorMessage defaults to null; both loan amounts must be supplied as Floats.
 */
data class FetchLoanAmountResponse(var message: String,
    var eligibleAmount: Float,
    var minimumLoanAmount: Float,
    var errorMessage: String? = null,
)
