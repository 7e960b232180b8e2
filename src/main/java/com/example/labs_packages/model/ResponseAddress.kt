package com.example.labs_packages.model

import androidx.annotation.Keep

@Keep
data class ResponseAddress(
    val addresses: List<Addresse>,
    val message: String,
    val errorMessage: String?,
    val error: Boolean? = null,

    )
