package com.ixbelio.android.model.insurePolicyLoan

/**
 * Every property is non-null; the foreclosure, overdue-payment and gmcClaimId fields are typed
 * Any, so readers must check their runtime type before use. Equality compares all fields.
 */
data class ApplicantDetail(
    val applicationId: Int,
    val approvedOn: String,
    val claimAmount: Double,
    val createdAt: String,
    val dateOfAdmission: String,
    val dateOfDischarge: String,
    val disbursedOn: String,
    val disbursementRequestedOn: String,
    val disbursementUtr: Int,
    val firstEmiDate: String,
    val foreclosureCompletedOn: Any,
    val foreclosureRequestedOn: Any,
    val gmcClaimId: Any,
    val gpuId: Int,
    val hospitalAccountNo: String,
    val hospitalName: String,
    val leadStatus: String,
    val mwApplicationId: String,
    val name: String,
    val overduePaymentCompletedOn: Any,
    val overduePaymentRequestedOn: Any,
    val raisedOn: String,
    val rateOfInterest: Double,
    val reasonForHospitalization: String,
    val reimbursementSkippedOn: String,
    val totalRepayAmount: Double,
    val updatedAt: String,
    val userAccountNo: String,
    val userId: Int
)
