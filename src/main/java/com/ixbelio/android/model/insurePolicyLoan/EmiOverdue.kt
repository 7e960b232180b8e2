package com.ixbelio.android.model.insurePolicyLoan

/**
 * Every portion is a required non-null Float, so all must be supplied.
 */
data class EmiOverdue(
    val amount: Float,
    val feeChargesPortion: Float,
    val interestPortion: Float,
    val penaltyChargesPortion: Float,
    val principalPortion: Float
)
