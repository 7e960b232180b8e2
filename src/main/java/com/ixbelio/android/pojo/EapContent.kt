package com.ixbelio.android.pojo

/**
 * sponsorUrl defaults to null, so callers may omit it; all other fields are required.
 */
data class EapContent(
    val banenrTitle: String,
    val bannerImageUrl: String,
    val bannerText: String,
    val sponsorUrl: String? = null,
    val cards: Cards,
)
