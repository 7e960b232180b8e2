package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * Counts are kept apart per kind; sum all three for a total.
 */
@Keep
data class CountOfItems(
    val addOnTestCount: Int,
    val labTestCount: Int,
    val packageCount: Int
)
