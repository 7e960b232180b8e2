package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * As a data class, two entries are equal only if both fields match.
 */
@Keep
data class FAQ(
    val answer: String,
    val question: String
)
