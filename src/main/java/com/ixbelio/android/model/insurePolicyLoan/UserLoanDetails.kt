package com.ixbelio.android.model.insurePolicyLoan

/**
 * Both flags start false; applicationId defaults to -1 but may be null.
 */
data class UserLoanDetails(
    var claimIntimationForm: ClaimIntimationForm? = null,
    var loanDetails: LoanDetails? = null,
    var bankDetails: BankDetails? = null,
    var loanApplicationCreated: Boolean = false,
    var bankDetailsFilled: Boolean = false,
    var applicationId: Int? = -1
)
