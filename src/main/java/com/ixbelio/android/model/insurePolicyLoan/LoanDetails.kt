package com.ixbelio.android.model.insurePolicyLoan

/**
 * claimAmount defaults to -1 rather than null; every other field starts null.
 */
data class LoanDetails(
    var relative: LoanMember? = null,
    var userAddress: String? = null,
    var pincode: Int? = null,
    var panCard: String? = null,
    var claimAmount: Int? = -1,
    var netMonthlyIncome: String? = null
)
