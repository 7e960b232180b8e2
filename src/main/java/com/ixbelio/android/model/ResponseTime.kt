package com.ixbelio.android.model

/**
 * Pairs an integer value with the string held in dim; neither is nullable.
 */
data class ResponseTime(
    val value: Int,
    val dim: String
)
