package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * medicineQuantity is 0 only when omitted; it may still hold null.
 */
@Keep
data class PaymentLine(
    val type: String,
    val label: String,
    val cost: String,
    val medicineQuantity: Int?=0,
    val logo:String?)
