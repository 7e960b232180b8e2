package com.ixbelio.android.model.insurePolicyLoan

/**
 * Amounts are Float values; firstEmiDate stays an unparsed String here.
 */
data class LoanOffer(
    val installment: Float,
    val totalAmountRepay: Float,
    val firstEmiDate: String,
    val interestFreePeriod: Int
)
