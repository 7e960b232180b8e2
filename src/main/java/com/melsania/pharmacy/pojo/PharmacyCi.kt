package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * Same fields as Pharmacy, but instances never equal Pharmacy ones.
 */
@Keep
data class PharmacyCi(
    val message:String,
    val newconsumedAmount: Float,
    val totalBalance: Float
)
