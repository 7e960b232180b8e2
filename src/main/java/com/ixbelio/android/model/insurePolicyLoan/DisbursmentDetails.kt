package com.ixbelio.android.model.insurePolicyLoan

/**
 * All fields are read-only and non-null. Only rateOfInterest may be fractional.
 */
data class DisbursmentDetails(
    val loanAmount: Int,
    val tenure: Int,
    val rateOfInterest: Double
)
