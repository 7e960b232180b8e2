package com.ixbelio.android.model.insurePolicyLoan

/**
 * Fields typed Any carry no type check, so readers must cast them; every date stays an unparsed
 * String, and both amounts are non-null Int.
 */
data class ApplicationInfo(
    val approvedOn: String,
    val claimAmount: Int,
    val disbursedOn: String,
    val disbursementRequestedOn: String,
    val disbursementUtr: Any,
    val emiStartDate: String,
    val foreclosureCompletedOn: Any,
    val foreclosureRequestedOn: Any,
    val gmcClaimId: Any,
    val hospitalAccountNo: String,
    val hospitalName: String,
    val leadStatus: Any,
    val mwApplicationId: String,
    val name: String,
    val overduePaymentCompletedOn: Any,
    val overduePaymentRequestedOn: Any,
    val raisedOn: String,
    val rateOfInterest: Any,
    val reasonForHospitalization: String,
    val reimbursementSkippedOn: Any,
    val totalRepayAmount: Int,
    val userAccountNo: String,
    val userId: Int
)
