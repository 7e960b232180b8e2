package com.melsania.reimbursement.model

import androidx.annotation.Keep

@Keep
data class PaymentLine(
    val type: String,
    val label: String,
    val value: Int
)
