package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * Only quantity can change after creation; isAvailable and the other flags are Ints, not Booleans.
 */
@Keep
data class MedicineItem(
    val brandName: String?,
    val cartId: Int,
    val drugId: Int,
    val maxQuantity: Int?,
    var quantity: Int,
    val prescribedDrugName: String?,
    val cost: Double,
    val partnerName: String,
    val partnerLogo: String,
    val isSubstitute: Int,
    val isSubstituteAdded: Int?,
    val isAvailable: Int,
    val isCovered: Int
)
