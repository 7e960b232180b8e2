package com.ixbelio.android.dorlevik.model

/**
 * Only messageDebug is nullable; callers must null-check it before use.
 */
data class ResponseSessionHome(
    val message : String,
    val albumDetails: AlbumDetails,
    val messageDebug: String?
)
