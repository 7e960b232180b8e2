package com.ixbelio.android.pojo

/**
 * showTitle is separate from title, and title is non-null even when showTitle is false.
 */
data class EapProgress(
    val cards: List<Card>,
    val category: String,
    val showTitle: Boolean,
    val title: String
)
