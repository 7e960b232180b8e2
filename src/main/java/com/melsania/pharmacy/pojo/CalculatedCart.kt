package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * @description data class - response structure
 * @param pricing - boolean
 * @param userPaid - float
 * @param userPayable - float
 * @param discountLabel - string
 * @param discountAmount - float
 * @param discountType - string
 * @param walletDiscount - float
 * */
@Keep
data class CalculatedCart(
    val discountAmount: Float,
    val discountLabel: String,
    val discountType: String,
    val userPayable: Float,
    val walletDiscount: Float,
    val pricing: Boolean,
    val userPaid: Float
)
