package com.ixbelio.android.model.insurePolicyLoan

/**
 * Only errorMessage may be omitted; data is a required non-null LoanOffer.
 */
data class SelectLoanOfferResponse(
    var message: String,
    val data: LoanOffer,
    var errorMessage: String? = null
)
