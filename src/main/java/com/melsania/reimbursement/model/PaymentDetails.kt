package com.melsania.reimbursement.model

import androidx.annotation.Keep

/**
 * approvedAmount is a Double, so decimal amounts may not be stored exactly.
 */
@Keep
data class PaymentDetails(
    var utrNumber: String,
    var approvedAmount: Double,
)
