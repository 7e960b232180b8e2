package com.ixbelio.android.model

/**
 * Every field is nullable, so callers must handle each value being absent.
 */
data class TransactionDetails(
    val amount: Float?,
    val utr: String?,
    val transaction_time: String?,
    val account_number: String?,
    val upi_id: String?,
    val copay: Float?,
)
