package com.ixbelio.android.model.insurePolicyLoan

/**
 * Every field is non-null; the nested details and both amounts are required.
 */
data class OverDueAmountData(
    val applicantDetail: ApplicantDetail,
    val emiOverdue: EmiOverdue,
    val paidAmount: Float,
    val foreclosureAmount: Float
)
