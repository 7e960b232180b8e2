package com.melsania.pharmacy.pojo

import androidx.annotation.Keep

/**
 * Pincode is an Int here, so any leading zero is lost.
 */
@Keep
data class ApolloStoreLocation(
    val address: String,
    val apolloStateCode: String,
    val city: String,
    val partnerId: Int,
    val partnerStoreId: Int,
    val phone: String,
    val pincode: Int,
    val storeName: String,
    val workingHours: String
)
