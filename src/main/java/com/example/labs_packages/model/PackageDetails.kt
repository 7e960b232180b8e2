package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * Unlike PackageDetail, offerPrice is a Float, and tests and topBannerImage may be null, so
 * callers must check both.
 */
@Keep
data class PackageDetails(
    val addOnTests: List<AddOnTest>,
    val category: String,
    val countOfTests: Int,
    val name: String,
    val offerPrice: Float,
    val precautions: String,
    val reasonForBooking: String,
    val reportTAT: String,
    val sampleType: String,
    val tests: List<Test>?,
    val type: String,
    val whenToBook: String,
    val howItWorks: List<String>,
    val deliveryType: String,
    val imageUrl: String,
    val bgColor: String,
    val fontColor: String,
    val topBannerImage: String?
)
