package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * No property has a default, so every value must be supplied. Only centerAddress, discountLabel,
 * testsTypeName and bookedOnDate may be null.
 */
@Keep
data class OrderCard(
    val address: String,
    val items: List<TestDetail>,
    val payableByUser: Float,
    val partnerLogo: String,
    val partnerName: String,
    val patientName: String,
    val pickupDateTime: String,
    val testsType:String,
    val totalDiscount: Float,
    val centerAddress: String?,
    val discountLabel:String?,
    val deliveryCost: Float,
    val isLabConsultSponsor:Boolean,
    val testsTypeName:String?,
    val centerLat: Double,
    val centerLng: Double,
    val orderId: Int,
    val bookedOnDate: String?,
    val isCenterVisit: Boolean
)
