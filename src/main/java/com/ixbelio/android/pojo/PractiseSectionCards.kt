package com.ixbelio.android.pojo

/**
 * Every field is non-null; refresh is the only one that is not text.
 */
data class PractiseSectionCards(
    val cardKey: String,
    val cardType: String,
    val imageUrl: String,
    val label: String,
    val refresh: Boolean,
    val title: String
)
