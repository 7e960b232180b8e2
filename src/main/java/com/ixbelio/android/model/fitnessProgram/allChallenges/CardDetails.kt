package com.ixbelio.android.model.fitnessProgram.allChallenges

/**
 * Only the description, cashback and button fields may be null. Every colour, logo and redirect
 * field must be present.
 */
data class CardDetails(
    val cardDescriptionColor: String?,
    val cardTitleTextColor: String,
    val cashBackBackgroundColor: String?,
    val cashbackTitleColor: String?,
    val color1: String,
    val color2: String,
    val taskLogo: String,
    val buttonTitle: String?,
    val buttonTitleColor: String?,
    val redirectType: String,
    val challengeExpiringTitleColor: String,
    val currentProgressTextColor: String,
    val targetTextColor: String,
    val progressBarColor1: String,
    val progressBarColor2: String
)
