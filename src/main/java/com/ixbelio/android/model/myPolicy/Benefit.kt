package com.ixbelio.android.model.myPolicy

/**
 * All three fields are required and non-null; data class equality compares all three.
 */
data class Benefit(
    val icon: String,
    val title: String,
    val description: String,
)
