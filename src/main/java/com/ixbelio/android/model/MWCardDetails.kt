package com.ixbelio.android.model

/**
 * Dates stay as unparsed strings, and fields typed Any carry no fixed type, so readers must check
 * their runtime type before casting.
 */
data class MWCardDetails(
    val approvedOn: String,
    val claimAmount: Float,
    val disbursedOn: Any,
    val disbursementRequestedOn: String,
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
    val rateOfInterest: Double,
    val reasonForHospitalization: String,
    val reimbursementSkippedOn: Any,
    val totalRepayAmount: Int,
    val userAccountNo: String,
    val userId: Int
)
