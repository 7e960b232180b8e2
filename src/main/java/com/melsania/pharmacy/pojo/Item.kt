package com.melsania.pharmacy.pojo

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable, so any added field must also be serializable; prescribedDrugName defaults to null.
 */
@Keep
data class Item (
    val value: Float,
    val drugName: String,
    val mrp: Float,
    val partnerId: Int,
    val quantity: Int,
    val name: String,
    val cost: Float,
    val issuedQuantity: Int,
    val requestedQuantity: Int,
    val deleted_at: Boolean,
    val prescribedDrugName: String? = null
): Serializable
