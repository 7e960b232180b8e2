package com.ixbelio.android.model

/**
 * Equality covers all four fields, so entries sharing an id differ if either flag differs.
 */
data class SelectedLanguageModel(val id: Int, val name: String, val isSelected: Boolean, val isPopular: Boolean)
