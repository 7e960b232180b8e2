package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * errorMessage is nullable but has no default, so callers must pass null explicitly.
 */
@Keep
data class CartSummary(
    val address: Addresse,
    val calculatedCart: CalculatedCart,
    val message: String,
    val orders: List<Order>,
    val patientName: String,
    val errorMessage:String?
)
