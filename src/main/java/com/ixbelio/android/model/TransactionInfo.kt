package com.ixbelio.android.model

/**
 * Amounts are Strings and discountAmount is Any, so convert them before doing arithmetic.
 */
data class TransactionInfo(
    val amount: String,
    val discountAmount: Any,
    val paymentStatus: Int,
    val transactionId: Int,
    val walletDeduction: String
)
