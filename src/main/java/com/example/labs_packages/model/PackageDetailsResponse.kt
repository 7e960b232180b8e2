package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * errorMessage defaults to null, and packageDetails can hold zero or several entries.
 */
@Keep
data class PackageDetailsResponse(
    val message: String,
    val packageDetails: List<PackageDetail>,
    val errorMessage : String? = null
)
