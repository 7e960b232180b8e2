package com.example.labs_packages.model

import androidx.annotation.Keep

@Keep
data class TestDetails(
    val message: String,
    val packageDetails: PackageDetails,
    val errorMessage: String?
)
