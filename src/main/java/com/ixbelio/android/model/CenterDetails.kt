package com.ixbelio.android.model

/**
 * state is typed Any, so callers must check its runtime type before use.
 */
data class CenterDetails(
    val address: String,
    val city: String,
    val distance: Double,
    val image: String,
    val locality: String,
    val state: Any,
    val title: String
)
