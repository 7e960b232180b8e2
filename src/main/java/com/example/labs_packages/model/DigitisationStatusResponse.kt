package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * prescriptionReceivedOn and status are raw Strings, so parse before comparing.
 */
@Keep
data class DigitisationStatusResponse(
    val files: List<String>,
    val message: String,
    val prescriptionReceivedOn: String,
    val status: String,
    val errorMessage: String?
)
