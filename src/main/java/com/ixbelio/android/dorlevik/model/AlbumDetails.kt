package com.ixbelio.android.dorlevik.model

import com.melsania.helper.model.Session

/**
 * Only sessions may be null; it and albumId are read-only.
 */
data class AlbumDetails(
    var title: String,
    var imageUrl: String,
    var backgroundColor: String,
    var sessionsCount: Int,
    var benefits: List<String>,
    var description: String,
    var coachName: String,
    var shareText: String,
    var shareImg: String,
    var albumSponsorUrl: String,
    val sessions: List<Session>?,
    val albumId: Int
)
