package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * isSubstitute, isAvailable and isCovered are Int flags, not Booleans; totalAmount is a String,
 * unlike the Double cost and mrp.
 */
@Keep
data class MedicineDetail(
    val brandName: String,
    val cartId: Int,
    val cartItemId: Int,
    val cost: Double,
    val drugId: Int,
    val isSubstitute: Int,
    val isSubstituteAdded: Int?,
    val maxPackQuantity: Double,
    val maxQuantity: Int,
    val mrp: Double,
    val packSize: Int,
    val partnerItemCode: String,
    val partnerLogo: String,
    val partnerName: String,
    val prescribedDrugName: String,
    val quantity: Int,
    val totalAmount: String,
    val isAvailable: Int,
    val isCovered: Int
)
