package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * isSelected is the only mutable field, defaulting false; pincode and partnerId default to 0, not
 * null.
 */
@Keep
data class PickUpStores(
    val distance: Double,
    val partnerStoreId: Int,
    val address: String,
    val pincode :Int? = 0,
    val workingHours: Int?=null,
    val apolloStateCode:String?=null,
    val storeName: String?=null,
    val phone: String?=null,
    val orderDeliveryType: String,
    val partnerId: Int? = 0,
    val city: String?=null,
    var isSelected: Boolean = false
)
