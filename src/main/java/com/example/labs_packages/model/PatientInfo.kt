package com.example.labs_packages.model

import androidx.annotation.Keep

@Keep
data class PatientInfo(
    val name: String,
    val relation: String,
)
