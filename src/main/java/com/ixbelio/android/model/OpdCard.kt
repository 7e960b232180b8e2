package com.ixbelio.android.model

/**
 * Every field is non-null, and validTill is a plain String, not a date.
 */
data class OpdCard(
    val insurerLogo: String,
    val memberName: String,
    val age: Int,
    val policyNumber: String,
    val validTill: String,
    val sponsorLogo: String,
    val coiUrl: String,
)
