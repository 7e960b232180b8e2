package com.ixbelio.android.model.insurePolicyLoan

/**
 * Shares default to -1 and are Int, unlike PaymentDetails' Float shares.
 */
data class RequestPayment(
    var hospitalShare: Int? = -1,
    var userShare: Int? = -1)
