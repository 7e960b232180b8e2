package com.ixbelio.android.model.insurePolicyLoan

/**
 * Unlike SelectLoanOfferRequest, applicationId has no default and cannot be null.
 */
data class StatusTimelineRequest(
    val applicationId: Int
)
