package com.ixbelio.android.model

/**
 * Bank account details and loan amount; loanAmount is a Float, so it is not exact.
 */
data class ClosureDetails(
    val beneficiaryName: String,
    val accountNumber: String,
    val ifscCode: String,
    val loanAmount: Float
)
