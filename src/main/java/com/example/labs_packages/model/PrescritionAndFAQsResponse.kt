package com.example.labs_packages.model

import androidx.annotation.Keep

@Keep
data class PrescritionAndFAQsResponse(
    val FAQs: List<FAQ>,
    val message: String,
    val sampleReport: String,
    val errorMessage: String?,
)
