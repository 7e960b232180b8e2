package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * Kept through minification. Prices and discountPercentage are strings, not numbers. isSelected,
 * itemsList, payableByUser and the other var fields can be changed in place.
 */
@Keep
data class Network(
    val address: String?,
    val centerId: Int?,
    val discountLabel: String?,
    val discountPercentage: String,
    val distance: Double?,
    val discountType: String?,
    val id: Int,
    val imageUrl: String?,
    val meta: String,
    val name: String,
    val postDiscountPrice: String,
    val preDiscountPrice: String,
    val selectedCartDetails: SelectedCartDetails,
    var isSelected: Boolean,
    var itemsList: List<Items>?,
    var payableByUser: String,
    var partnerItemIndex: Int,
    var hcToVendor: Int,
    var discountAmount: Float,
    val isExpressPartner: Boolean?,
    val centerLat: String?,
    val centerLng: String?
)
