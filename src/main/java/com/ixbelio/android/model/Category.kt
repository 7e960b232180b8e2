package com.ixbelio.android.model

import java.io.Serializable

/**
 * Java-serializable; every field is Int or String, so all fields serialize; image_url may be null.
 */
data class Category(
    val category_id: Int,
    val name: String,
    val description: String,
    val image_url: String?
)  : Serializable
