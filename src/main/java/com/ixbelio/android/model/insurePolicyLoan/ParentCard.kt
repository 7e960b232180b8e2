package com.ixbelio.android.model.insurePolicyLoan

/**
 * Every property is required and non-null, and amounts are Float, so fractional values may round.
 */
data class ParentCard(
    val dateOfDischarge: String,
    val diseaseTypeAndTreatment: String,
    val hospital: String,
    val hospitalizationDate: String,
    val loanAmount: Float,
    val patientName: String,
    val requestId: String,
    val title: String,
    val type: String,
    val amountPaid: Float,
    val overdueAmount: Float,
    val totalRepaymentAmount: Float,
    val paymentDetails: PaymentDetails
)
