package com.example.labs_packages.model

import androidx.annotation.Keep

@Keep
data class Packages(
    val banners: List<String>?,
    val cards: List<Card>,
    val cartId: Int?,
    val message: String,
    val orderFeedbackInfo: OrderFeedbackInfo,
    val orderUpdatesCount: Int,
    val packages: List<Package>?,
    val showLabSearch: Boolean,
    val showLabUploadRx: Boolean,
    val showLabPackages: Int,
    val errorMessage: String?,
    var packageBanners: List<PackageBanner>?,
    var fulfillmentDetailsAvailable: Boolean,
    var fulfilledDisclaimer: List<String>,
    val isTataAIA: Boolean,
)
