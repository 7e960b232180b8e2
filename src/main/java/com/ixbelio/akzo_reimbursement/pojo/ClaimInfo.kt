package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

@Keep
data class ClaimInfo(
    val admissionDate: String,
    val procedureDate: String,
    val reimbursementId: Int,
    val requestDate: String,
    val claimAmount: String?,
    val referenceId: Int,
    val documents: List<Document>?,
    val patientInfo: PatientInfo,
    val procedureName: String,
    val status: List<Status>,
    val paymentDetails: PaymentDetails,
    val claimDetails: ClaimDetails,
    val claimStatus: String,
    val reason: String?,
    val showUploadPrescription: Boolean,
    val categoryName: String,
    val documentsDeficient: List<String>,
    val information: SpecialInformation?,
    val submittedFeedback: Boolean

)
