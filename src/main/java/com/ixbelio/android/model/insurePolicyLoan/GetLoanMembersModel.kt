package com.ixbelio.android.model.insurePolicyLoan

/**
 * data cannot be null, but may be empty; errorMessage defaults to null.
 */
data class GetLoanMembersModel(
    val data: List<LoanMember>,
    val message: String,
    val errorMessage: String? = null,
)
