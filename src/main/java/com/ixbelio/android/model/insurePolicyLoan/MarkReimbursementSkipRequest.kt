package com.ixbelio.android.model.insurePolicyLoan

/**
 * Holds only applicationId; two requests with the same id compare equal.
 */
data class MarkReimbursementSkipRequest(
    val applicationId: Int,
)
