package com.example.labs_packages.model

import androidx.annotation.Keep

/**
 * Kept through minification so its property names stay intact. Only errorMessage may be null.
 */
@Keep
data class LabReponseCart(
    val message: String,
    val result: List<Result>,
    val errorMessage: String?
)
