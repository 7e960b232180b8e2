package com.ixbelio.android.model

/**
 * All fields are non-null. Those typed Any have no declared shape, so check their runtime type
 * before use. Dates are kept as unparsed strings.
 */
data class ApplicantDetail(
    val approvedOn: String,
    val claimAmount: Int,
    val disbursedOn: Any,
    val disbursementRequestedOn: Any,
    val disbursementUtr: Any,
    val firstEmiDate: String,
    val foreclosureCompletedOn: Any,
    val foreclosureRequestedOn: Any,
    val gmcClaimId: Any,
    val hospitalAccountNo: Any,
    val hospitalName: Any,
    val leadStatus: String,
    val applicationId: String,
    val name: String,
    val overduePaymentCompletedOn: Any,
    val overduePaymentRequestedOn: Any,
    val raisedOn: String,
    val rateOfInterest: String,
    val reasonForHospitalization: String,
    val reimbursementSkippedOn: Any,
    val totalRepayAmount: Int,
    val userAccountNo: String,
    val userId: Int
)
