package com.example.labs_packages.model

import androidx.annotation.Keep

@Keep
data class TestNames(
    val name: String
)
