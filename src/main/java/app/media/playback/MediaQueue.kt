package app.media.playback

import android.support.v4.media.MediaMetadataCompat

interface MediaQueue : Iterable<MediaMetadataCompat> {
    fun whenReady(action: (Boolean) -> Unit): Boolean
    suspend fun prefetchAll()
}
