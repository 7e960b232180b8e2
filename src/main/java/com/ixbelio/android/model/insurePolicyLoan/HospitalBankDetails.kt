package com.ixbelio.android.model.insurePolicyLoan

/**
 * Every field defaults to null, so an empty instance can be built.
 */
data class HospitalBankDetails(
    var hospitalAccountNo: String? = null,
    var hospitalAccountType: String? = null,
    var hospitalBankName: String? = null,
    var hospitalName: String? = null,
    var hospitalBeneficiaryName: String? = null,
    var hospitalIfscCode: String? = null
)
