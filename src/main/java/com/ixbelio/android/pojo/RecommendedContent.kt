package com.ixbelio.android.pojo

/**
 * Two instances are equal only when all six fields, including content and onboarded, match.
 */
data class RecommendedContent(
    val cardKey :String,
    val cardType :String,
    val content :String,
    val onboarded:Boolean,
    val title :String,
    val imageUrl :String,
)
