package com.ixbelio.android.dorlevik.model

/**
 * Every property is non-null with no default, so each must be supplied when constructing a card.
 */
data class Card(
    val albumDescription: String,
    val albumId: Int,
    val albumTitle: String,
    val albumType: String,
    val coachName: String,
    val imageUrl: String,
    val sectionIcon: String,
    val sectionId: Int,
    val sectionTitle: String,
    val sessionCount: Int,
    val audioUrl: String,
    val backgroundImage: String,
    val albumSponsorUrl: String,
    val showAudioPlayer: Boolean,
    val albumsSessionsId: Int,
    val completionRatio: Float

)
