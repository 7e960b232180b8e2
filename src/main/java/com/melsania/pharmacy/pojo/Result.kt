package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * Amounts are Double here, unlike the Float amounts in Sections.
 */
@Keep
data class Result(
    val discountLabel: String,
    val discountType: String,
    val discountAmount: Double,
    val walletDiscount: Double,
    val userPayable: Double
)
