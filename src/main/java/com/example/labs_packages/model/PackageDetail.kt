package com.example.labs_packages.model

import androidx.annotation.Keep

@Keep
data class PackageDetail(
    val deliveryType: List<String>,
    val howItWorks: List<String>,
    var mrp: Int,
    val name: String,
    var offer_price: Int = -1,
    val packageId: Int,
    val packageImage: String,
    val packageName: String,
    val precautions: String,
    val reasonForBooking: String,
    val reportTat: String,
    val testId: Int,
    val testType: String,
    val tests: List<TestNames>,
    val topBannerImage: String,
    val whenToBook: String
)
