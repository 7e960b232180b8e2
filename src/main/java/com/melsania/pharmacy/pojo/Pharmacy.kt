package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * Same fields as PharmacyCi, but data-class equality never matches across the two.
 */
@Keep
data class Pharmacy(
    val message:String,
    val newconsumedAmount: Float,
    val totalBalance: Float
)
