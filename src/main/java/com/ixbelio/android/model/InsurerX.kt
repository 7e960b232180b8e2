package com.ixbelio.android.model

/**
 * All three fields are non-nullable, unlike the optional fields in the response classes.
 */
data class InsurerX(
    val id: Int,
    val logo: String,
    val name: String
)
