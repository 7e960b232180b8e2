package com.ixbelio.android.model

/**
 * gIcon is typed Any, and gLeft is the only nullable field.
 */
data class ThemeOptions(
    val gIcon: Any,
    val gLeft: String?,
    val gRight: String,
    val tColor: String,
    val theme: String
)
