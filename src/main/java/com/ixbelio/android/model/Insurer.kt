package com.ixbelio.android.model

/**
 * Both fields are vars used in hashCode, so mutating an instance already stored as a key breaks
 * hashed lookups.
 */
data class Insurer(
    var name: String,
    var logo: String,
)
