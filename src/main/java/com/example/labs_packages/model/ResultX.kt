package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * Details of a covid test package: what to know before booking and how the test works, step by
 * step.
 */
@Keep
data class ResultX(
    val testId: Int = 0,
    val imageUrl: String? = null,
    val precautions: String? = null,
    val warningMessage: String? = null,
    val whyToBook: String? = null,
    val whenToBook: String? = null,
    val howItWorks: List<String> = emptyList()
)
