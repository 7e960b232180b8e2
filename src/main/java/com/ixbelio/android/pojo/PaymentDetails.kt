package com.ixbelio.android.pojo

/**
 * Only settledAmount and timeOfTransaction are read-only; other fields can be reassigned later.
 */
data class PaymentDetails(
    val settledAmount: String,
    val timeOfTransaction: String,
    var utrNumber: String,
    var paymentMethod: String,
    var accountNumber: String,
    var cashlessLetter: String,
    var paymentStatus: Boolean,
)
