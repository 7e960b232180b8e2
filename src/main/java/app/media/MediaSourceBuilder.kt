package app.media

import android.support.v4.media.MediaMetadataCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

/**
 * Tracks play in list order. An empty list gives an empty playlist.
 */
fun List<MediaMetadataCompat>.buildPlaylistSource(dataSourceFactory: DataSource.Factory): ConcatenatingMediaSource =
    ConcatenatingMediaSource().apply {
        val mediaSourceFactory = this@buildPlaylistSource.map {
            it.buildMediaSource(dataSourceFactory)
        }
        for (mediaSource in mediaSourceFactory) {
            addMediaSource(mediaSource)
        }
    }

fun MediaMetadataCompat.buildMediaSource(dataSourceFactory: DataSource.Factory): MediaSource {
    // With no media URI the empty Uri is not detected as HLS, so it takes the progressive branch.
    return when (Util.inferContentType(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).parseUri())) {
        C.TYPE_HLS -> {
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(
                MediaItem.fromUri(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).parseUri())
            )
        }
        else -> {
            // Progressive media takes its data source factory from a DefaultHttpDataSource.Factory, not from the
            // dataSourceFactory argument.
            ProgressiveMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(
                MediaItem.fromUri(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).parseUri())
            )
        }
    }
}
