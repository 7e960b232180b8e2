package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

@Keep
data class PartnerDetail(
    val cartId: Int,
    val deliveryCharge: Double,
    val medicines: List<MedicineDetail>,
    val orderDiscount: Double,
    val orderSubTotal: Double,
    val orderType: String,
    val partnerLogo: String,
    val partnerName: String,
    val totalAmount: Double,
    val userPay: Double,
    val walletDiscount: Double,
)
