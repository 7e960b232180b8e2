package com.ixbelio.android.model

/**
 * All three fields are non-null strings. Nothing here checks the format of logo or helpline.
 */
data class ServiceProvider(
    val name: String,
    val logo: String,
    val helpline: String
)
