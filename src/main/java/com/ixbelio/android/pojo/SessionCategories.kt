package com.ixbelio.android.pojo

/**
 * errorMessage is the only mutable, nullable field; changing it changes equals and hashCode.
 */
data class SessionCategories(
    val categories: List<Category>,
    val status: String,
    var errorMessage: String?,
)
