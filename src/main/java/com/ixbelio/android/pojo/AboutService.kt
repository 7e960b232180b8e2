package com.ixbelio.android.pojo

/**
 * Holds a title and its body text; neither may be null.
 */
data class AboutService(
    val text: String,
    val title: String
)
