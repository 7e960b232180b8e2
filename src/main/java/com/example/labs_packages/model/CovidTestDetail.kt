package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * errorMessage may be null; result may be empty, so guard iteration.
 */
@Keep
data class CovidTestDetail(
    val message: String,
    val result: List<ResultX>,
    val errorMessage: String?
)
