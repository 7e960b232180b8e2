package com.ixbelio.android.model.insurePolicyLoan

/**
 * Bank fields may be null; applicationId defaults to -1, source to "visit".
 */
data class UserBankDetailsRequest(
    var accountNo: String? = null,
    var accountType: String? = null,
    var bankName: String? = null,
    var ifscCode: String? = null,
    var applicationId: Int? = -1,
    val source: String = "visit"
)
