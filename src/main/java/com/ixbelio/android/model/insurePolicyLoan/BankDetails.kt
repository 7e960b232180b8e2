package com.ixbelio.android.model.insurePolicyLoan

/**
 * Every field has a default; accountNo starts at -1, not null.
 */
data class BankDetails(
    var accountNo           : Long?     = -1,
    var bankName            : String?   = null,
    var accountType         : String?   = null,
    var ifscCode            : String?   = null
)
