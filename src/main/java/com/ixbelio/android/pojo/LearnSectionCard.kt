package com.ixbelio.android.pojo

/**
 * Every field is a non-null String except refresh; copy() is the only way to change a value.
 */
data class LearnSectionCard(
    val cardKey: String,
    val cardType: String,
    val imageUrl: String,
    val label: String,
    val refresh: Boolean,
    val title: String
)
