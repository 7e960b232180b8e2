package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * orders and progress are nullable; treat null apart from empty. orderDeliveryType defaults null.
 */
@Keep
data class PharmacyOrderStatusResponse(
    val address: String,
    val calculatedCart: CalculatedCart,
    val message: String,
    val orders: List<Order>?,
    val patientName: String,
    val pharmacyDetails: List<PharmacyDetail>,
    val errorMessage: String?,
    val orderDate: String?,
    val progress: List<Progress>?, val orderId: Int,
    val orderDeliveryType: String? = null)
