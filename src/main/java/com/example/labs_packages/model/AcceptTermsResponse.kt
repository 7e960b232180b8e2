package com.example.labs_packages.model

import androidx.annotation.Keep

@Keep
data class AcceptTermsResponse(
    val errorMessage: String?,
    val message: String
)
