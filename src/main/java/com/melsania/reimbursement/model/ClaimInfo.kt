package com.melsania.reimbursement.model

import androidx.annotation.Keep

@Keep
data class ClaimInfo(
    var centerName: String,
    var centerAddress: String,
    var centerBeds: String,
    var centerRegistrationNumber: String,
    var centerContactNumber: String,
    var admissionDate: String,
    var dischargeDate: String,
    var diagnosis: String,
    var claimAmount: String,
    var claimType: String,
    var patientInfo: Patient,
    var documents: List<FileInfo>,
    var status: List<IpdStatus>,
    var admissionDateRaw: String,
    var dischargeDateRaw: String,
    var commencedAt: Long,
    var insurerName: String,
    var insurerClaimFormLink: String,
    var claimUploadInstructions: List<ClaimInfoInformation>,
    var claimBills: List<ClaimBill>,
    var policyDocumentUrl: String?,
    var paymentDetails: PaymentDetails?,
    var claimSubmissionDate: String,
    var claimDeficiencies: ClaimDeficiency,
    var hospitalisationReason: String,
    var centerPincode: String,
    var centerDistrict: String,
    var centerState: String,
    val landeLioInfo: LandeLioInfo,
)
