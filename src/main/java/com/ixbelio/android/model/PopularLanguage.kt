package com.ixbelio.android.model

/**
 * All three fields are non-null, and equality compares every one of them.
 */
data class PopularLanguage(
    val language: Int,
    val languageCount: Int,
    val languageName: String
)
