package com.ixbelio.android.model.insurePolicyLoan

/**
 * Unset ids, amount and tenure default to -1, not null; roi defaults to null.
 */
data class SelectLoanOfferRequest (
    var selectedLoanAmount: Long? = -1,
    var roi: String? = null,
    var selectedTenure: Int? = -1,
    var applicationId: Int? = -1
)
