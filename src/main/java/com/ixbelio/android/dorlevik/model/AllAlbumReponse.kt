package com.ixbelio.android.dorlevik.model

/**
 * Only errorMessage may be null; cards and message are non-null types.
 */
data class AllAlbumReponse(
    val cards: List<Card>,
    val message: String,
    val errorMessage: String?
)
