package com.ixbelio.akzo_reimbursement.pojo

import androidx.annotation.Keep

@Keep
data class PaymentDetails(
    val AccountNumber: String,
    val settledAmount: String,
    val timeOfTransaction: String,
    val utrNumber: String
)
