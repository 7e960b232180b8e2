package app.ui.listeners

import com.google.android.exoplayer2.SimpleExoPlayer

/** Playback states of a card's inline video player. */
interface PlayerStateCallback {
    fun onPlaybackStart(player: SimpleExoPlayer)
    fun onPlaybackReady(duration: Long, player: SimpleExoPlayer)
    fun onPlaybackEnded(player: SimpleExoPlayer)
    fun onBuffering(player: SimpleExoPlayer)
}
