package com.ixbelio.android.model

/**
 * claimAmount is nullable, so readers must handle both an explicit null and -1.0f.
 */
data class NBFCCards(
    val cardType: String,
    val cardKey: String,
    val refresh: Boolean,
    val link: String,
    val imageUrl: String,
    val cardDirective: CardDirectives,
    val action: Action,
    val applicationId: String,
    val claimAmount: Float? = -1.0f // Default to -1.0f if not provided
)
