package com.ixbelio.android.model

/**
 * Amounts are Float, and nothing here ties totalAmountLeft to loanAmount and paidAmount.
 */
data class ForeClosureData(
    val applicantDetail: ApplicantDetail,
    val loanAmount: Float,
    val paidAmount: Float,
    val totalAmountLeft: Float,
)
