package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * Kept from shrinking; only disclaimerText and labAddress may be null, every other property is
 * required.
 */
@Keep
data class SelectedCartDetails(
    val cartId: Int,
    val deliveryCost: Int,
    val disclaimerText: String?,
    val discountLabel: String,
    val discountType: String,
    val fitCoins: Int,
    val hcToVendor: Int,
    val itemsList: List<Items>,
    val labAddress: String?,
    val labImage: String,
    val labName: String,
    val netPayeable: Float,
    val payableByUser: Float,
    val totalDiscount: Float,
    val totalMRP: Float,
    val totalSavings: Float
)
