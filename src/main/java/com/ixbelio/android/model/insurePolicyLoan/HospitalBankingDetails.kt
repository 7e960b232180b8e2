package com.ixbelio.android.model.insurePolicyLoan

/**
 * Shares and applicationId default to -1, not null; source is read-only and defaults to "visit".
 */
data class HospitalBankingDetails(
    var hospitalAccountNo: String? = null,
    var hospitalAccountType: String? = null,
    var hospitalBankName: String? = null,
    var hospitalName: String? = null,
    var hospitalBeneficiaryName: String? = null,
    var hospitalIfscCode: String? = null,
    var hospitalShare: Int? = -1,
    var userShare: Int? = -1,
    val source: String = "visit",
    var applicationId: Int? = -1
)
