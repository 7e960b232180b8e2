package com.ixbelio.android.model

/**
 * One language option: its numeric id and its display name.
 */
data class AllLanguage(
    val languageId: Int,
    val languageName: String
)
