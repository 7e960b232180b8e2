package com.ixbelio.android.pojo

/**
 * Renaming background_color also renames the copy() parameter and breaks named arguments.
 */
data class ServiceTag(
    val background_color: String,
    val icon: String,
    val text: String
)
