package com.ixbelio.android.pojo

/**
 * Both fields are non-null Strings, and data-class equality compares description and header.
 */
data class EasyCancellation(
    val description: String,
    val header: String
)
