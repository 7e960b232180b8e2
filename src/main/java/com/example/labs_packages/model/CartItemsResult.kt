package com.example.labs_packages.model

import androidx.annotation.Keep

@Keep
data class CartItemsResult(
    val bottomCartText: String,
    val cartId: Int,
    val deliveryCost: Float,
    val disclaimerText: Any,
    val discountLabel: String,
    val discountType: String,
    val fitCoins: Any,
    val hcToVendor: Int,
    val itemsList: List<Items>,
    val labAddress: String?,
    val labImage: String?,
    val labName: String,
    val netPayeable: Float,
    val payableByUser: Float,
    val totalDiscount: Float,
    val totalMRP: Float,
    val totalSavings: Float
)
