package com.ixbelio.android.playback

import android.os.Binder
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import app.media.playback.AudioNoisyReceiver
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

/**
 * Plays the podcast sessions: a media session over one ExoPlayer. A session's media id is its
 * audio URL; "getPlayer" hands the player to the screen that shows it (as PlayerBinder under
 * "MusicServiceBinder").
 */
class MusicService : MediaBrowserServiceCompat() {
    private lateinit var session: MediaSessionCompat
    private lateinit var player: ExoPlayer
    private lateinit var mediaController: MediaControllerCompat
    private lateinit var noisyReceiver: AudioNoisyReceiver

    inner class PlayerBinder : Binder() {
        fun getPlayer(): ExoPlayer = player
    }

    override fun onCreate() {
        super.onCreate()
        player = ExoPlayer.Builder(this).build()
        session = MediaSessionCompat(this, "MusicService")
        session.setCallback(SessionCallback())
        session.isActive = true
        sessionToken = session.sessionToken
        mediaController = MediaControllerCompat(this, session)
        noisyReceiver = AudioNoisyReceiver(this, session.sessionToken)
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) noisyReceiver.register() else noisyReceiver.unregister()
                publishState()
            }
            override fun onPlaybackStateChanged(playbackState: Int) = publishState()
        })
        instance = this
    }

    fun getMediaController(): MediaControllerCompat = mediaController

    fun getPlayer(): ExoPlayer = player

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?) = BrowserRoot("root", null)

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.sendResult(mutableListOf())
    }

    override fun onDestroy() {
        noisyReceiver.unregister()
        session.release()
        player.release()
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun publishState() {
        val state = when {
            player.isPlaying -> PlaybackStateCompat.STATE_PLAYING
            player.playbackState == Player.STATE_BUFFERING -> PlaybackStateCompat.STATE_BUFFERING
            player.playbackState == Player.STATE_ENDED || player.playbackState == Player.STATE_IDLE -> PlaybackStateCompat.STATE_STOPPED
            else -> PlaybackStateCompat.STATE_PAUSED
        }
        session.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_STOP or
                        PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                )
                .setState(state, player.currentPosition, 1f)
                .build()
        )
    }

    private inner class SessionCallback : MediaSessionCompat.Callback() {
        override fun onPlayFromMediaId(mediaId: String, extras: Bundle?) {
            session.setMetadata(
                MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId).build()
            )
            player.setMediaItem(MediaItem.fromUri(mediaId))
            player.prepare()
            player.play()
        }

        override fun onPlay() = player.play()

        override fun onPause() = player.pause()

        override fun onSeekTo(pos: Long) = player.seekTo(pos)

        override fun onStop() {
            player.stop()
            publishState()
        }

        override fun onCommand(command: String, extras: Bundle?, cb: ResultReceiver?) {
            if (command == "getPlayer") {
                cb?.send(0, Bundle().apply { putBinder("MusicServiceBinder", PlayerBinder()) })
            }
        }
    }

    companion object {
        private var instance: MusicService? = null

        /** The running service; only called while a screen is connected to it. */
        @JvmStatic
        fun getInstance(): MusicService = instance!!

        /** Stops what is playing, if the service runs. */
        @JvmStatic
        fun stop() {
            instance?.mediaController?.transportControls?.stop()
        }
    }
}
