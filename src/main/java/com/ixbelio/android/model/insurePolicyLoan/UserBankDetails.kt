package com.ixbelio.android.model.insurePolicyLoan

/**
 * Both Int fields default to -1, not null, so -1 and null can both occur.
 */
data class UserBankDetails(
    var totalClaimAmount: Int? = -1,
    val source: String = "visit",
    var applicationId: Int? = -1,
    var requestPayment: RequestPayment? = null,
    var hospitalBankDetails: HospitalBankDetails? = null
)
