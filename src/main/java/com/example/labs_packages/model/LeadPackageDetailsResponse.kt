package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * Kept through minification; every property is var, so it can be changed in place.
 */
@Keep
data class LeadPackageDetailsResponse(
    var message: String,
    var packageDetails: List<LabPackages>,
    var errorMessage: String?
)
