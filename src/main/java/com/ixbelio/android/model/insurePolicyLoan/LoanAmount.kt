package com.ixbelio.android.model.insurePolicyLoan

/**
 * applicationId has no default and must always be given; loanOffers may stay null.
 */
data class LoanAmount(
    val loanOffers: GetPolicyOffersResponse? = null,
    val applicationId: Int
)
