package com.ixbelio.android.model.insurePolicyLoan

/**
 * pincode, diseaseType, claimAmount and gpuId default to -1, not null, while charges and income
 * are held as strings.
 */
data class CreateLoanModel(
    var pincode: Int? = -1,
    var panCard: String? = null,
    var hospitalName: String? = null,
    var reasonForHospitalization: String? = null,
    var diseaseType: Int? = -1,
    var admissionDate: String? = null,
    var dischargeDate: String? = null,
    var claimAmount: Int? = -1,
    var gpuId: Int? = -1,
    var tentativeHospitalCharges: String? = null,
    var netMonthlyIncome: String? = null
)
