package com.ixbelio.android.playback

import android.content.ComponentName
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.whenCreated
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.ResponseAddress
import com.ixbelio.android.dorlevik.model.AlbumDetails
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

import com.google.android.exoplayer2.Tracks
import com.google.gson.JsonObject
import com.squareup.picasso.Picasso
import com.melsania.helper.model.Session
import app.databinding2.VideoPlayerBinding
import app.media.playback.CountdownState
import app.presenter.AlbumSessionPresenter
import analytics2.ActivityHelper
import api.endpoints.ApiUrls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Plays one album session. It starts either from a full Session in the intent extras or from
 * albumId and sessionId, which it uses to fetch the sessions first. The player view is bound to
 * the player that MusicService returns for the "getPlayer" command.
 */
class NowPlayingActivity : AppCompatActivity(), AlbumSessionPresenter.AlbumSessionListener {

    private var currentSession: Session? = null
    private lateinit var sessionList: List<Session>
    var currentAlbumSessionsId: Int = 0
    var completeRatio: Float = 0f
    var albumSponsorUrl: String? = null
        private set
    lateinit var player: ExoPlayer
    private var mediaId: String? = null
    private lateinit var binding: VideoPlayerBinding
    private lateinit var mediaBrowser: MediaBrowserCompat
    private val silentPlayerListener = PlayerListener()
    private lateinit var mediaControllerCallback: MediaControllerCompat.Callback
    lateinit var presenter: AlbumSessionPresenter
    private var sessionId: Int = 0
    private val disposables = rx.subscriptions.CompositeSubscription()
    private val scope = CrashReportingHandler()
    /**
     * CountdownState is a shared object rather than a per-activity instance. Its counters
     * therefore survive recreation of this screen, which is why onCreate resets them only when the
     * session changes.
     */
    var playbackTimers = CountdownState
        private set

    private inner class PlayerListener : Player.Listener

    /**
     * timestamp is in epoch seconds and duration is the player position in seconds, both computed
     * by TenSecondTimer.
     */
    internal fun postWatchProgress(timestamp: Long, duration: Long) {
        val body = JsonObject()
        body.addProperty("albumsSessionsId", currentAlbumSessionsId)
        body.addProperty("timestamp", timestamp)
        body.addProperty("duration", duration)
        // This is the number of seconds OneSecondTimer has actually ticked, not the player
        // position. For example, a baseTime of 25000 ms is sent as 25.
        body.addProperty("actualWatchDuration", playbackTimers.retryCount)
        Log.d("mytag", "track- duration: $duration, actualWatchDuration: ${playbackTimers.retryCount}")
        disposables.add(
            OkHttpRequests.postRequest<ResponseAddress>(ApiUrls.trackUrl, body, ResponseAddress::class.java)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe { onRequestStart() }
                .doOnError(ThrowableIgnorer::ignoreError)
                .subscribe(AddressIgnorer::ignoreAddress, { onRequestError(it) })
        )
    }

    private fun onRequestStart() {
    }

    private fun onRequestError(it: Throwable) {
    }


    fun changeBackground(image: String) {
        // Launch a coroutine to load and set the default artwork
        lifecycleScope.launch(scope) {
            whenCreated {
                // Glide's submit().get() blocks the calling thread until the bitmap is ready, so
                // this must stay off the main thread.
                var drawable = withContext(Dispatchers.IO) {
                    // Load the bitmap using Glide
                    val bitmap = Glide
                        .with(this@NowPlayingActivity)
                        .asBitmap()
                        .load(image)
                        .placeholder(android.R.drawable.progress_indeterminate_horizontal)
                        .error(android.R.drawable.stat_notify_error)
                        .submit().get()

                    bitmap // Return the loaded bitmap
                }

                withContext(Dispatchers.Main) {
                    // Update UI on the main thread
                    drawable?.let {
                        val bitmapDrawable = BitmapDrawable(resources, it)
                        binding.playerView.setDefaultArtwork(bitmapDrawable)
                    } ?: run {
                        Toast.makeText(this@NowPlayingActivity, "Something went wrong!", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }


    /**
     * The new timer is stored but started only while the running flag is false. OneSecondTimer
     * sets that flag on each tick and clears it in onFinish.
     */
    fun startOneSecondTimer(remainingTime: Long) {
        playbackTimers.primaryTimer = OneSecondTimer(remainingTime, this)
        if (!playbackTimers.running) playbackTimers.primaryTimer!!.start()
    }

    /**
     * This starts only while finished is false. TenSecondTimer sets finished on each tick and
     * clears it in onFinish.
     */
    fun startTenSecondTimer(remainingTime: Long) {
        playbackTimers.secondaryTimer = TenSecondTimer(remainingTime, this)
        if (!playbackTimers.finished) playbackTimers.secondaryTimer!!.start()
    }

    /**
     * Clearing the flags lets the next start calls actually start new timers. elapsedTime is kept,
     * so playback can resume from the remaining time.
     */
    fun stopTimers() {
        if (playbackTimers.primaryTimer != null) {
            playbackTimers.primaryTimer!!.cancel()
            playbackTimers.running = false
        }
        if (playbackTimers.secondaryTimer != null) {
            playbackTimers.secondaryTimer!!.cancel()
            playbackTimers.finished = false
        }
    }

    /**
     * Timers from a previously shown session are cancelled before the UI switches to the current
     * one.
     */
    fun setupSession() {
        if (playbackTimers.running) {
            playbackTimers.primaryTimer?.cancel()
            playbackTimers.running = false
        }
        if (playbackTimers.finished) {
            playbackTimers.secondaryTimer?.cancel()
            playbackTimers.finished = false
        }
        // Both callers set currentSession before calling this.
        currentAlbumSessionsId = currentSession!!.albumsSessionsId
        PlaybackQueue.setQueue(sessionList as MutableList<Session>)
        binding.subtitleText.text = currentSession!!.description
        binding.durationText.text = currentSession!!.title
        binding.titleText.text = currentSession!!.coachName
        if (!albumSponsorUrl.isNullOrEmpty()) {
            val picasso = Picasso.get()
            val requestCreator = picasso.load(albumSponsorUrl)
            requestCreator.into(binding.thumbnailImage)
        }
        // mediaBrowser is created only here. onStart, onStop and onAlbumDetailsLoaded depend on
        // this having run first.
        mediaBrowser = MediaBrowserCompat(
            this,
            ComponentName(this, MusicService::class.java),
            MediaConnectionCallback(), null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.now_playing)
        ActivityHelper.setUp(this)

        binding = DataBindingUtil.setContentView(this, R.layout.now_playing)
        // A timeout of 0 keeps the player controls on screen instead of hiding them.
        binding.playerView.controllerShowTimeoutMs = 0

        if (intent.hasExtra("session")) {
            currentSession = intent.getSerializableExtra("session") as Session
            sessionList = intent.getSerializableExtra("sessionList") as List<Session>
            albumSponsorUrl = intent.getStringExtra("albumSponsorUrl")
            completeRatio = intent.getFloatExtra("completeRatio", 0f)
            Log.d("mytag", "completeRatio: $completeRatio")

            mediaId = intent.getStringExtra("mediaId")

            // tickCount holds the sessionId that the shared counters belong to. Reopening the same
            // session keeps the watch seconds already counted; opening a different session starts
            // from zero.
            if (playbackTimers.tickCount != currentSession!!.sessionId) {
                playbackTimers.baseTime = 0
                playbackTimers.retryCount = 0
                // muted records whether playerEventListener has already been added to the player.
                // Clearing it lets the listener be added once for the new session.
                playbackTimers.muted = false
            }

            playbackTimers.tickCount = currentSession!!.sessionId

            setupSession()

        } else if (intent.hasExtra("albumId")) {
            // The -1 defaults fail the > 0 check below, so nothing is fetched when either extra is
            // missing.
            val albumId = intent.getIntExtra("albumId", -1)
            sessionId = intent.getIntExtra("sessionId", -1)
            if (currentSession == null) {
                if (albumId > 0 && sessionId > 0) {
                    Log.d("mytag", "albumId: $albumId sessionId: $sessionId calling api")
                    presenter = AlbumSessionPresenter(this)
                    presenter.fetchAlbum(albumId)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.playerView.player != null) {
            binding.playerView.player!!.removeListener(silentPlayerListener)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The hardware volume keys control the music stream while this screen is in front.
        volumeControlStream = AudioManager.STREAM_MUSIC
    }

    override fun onStart() {
        super.onStart()
        // Without a session, setupSession has not run and mediaBrowser is still uninitialized. In
        // the album path, onAlbumDetailsLoaded makes this call itself once the session is known.
        if (currentSession != null) {
            mediaBrowser.connect()
        }
    }

    override fun onStop() {
        super.onStop()
        // The same guard as onStart: mediaBrowser exists only after setupSession.
        if (currentSession != null) {
            val mediaController = MediaControllerCompat.getMediaController(this)
            mediaController.unregisterCallback(mediaControllerCallback)
            mediaBrowser.disconnect()
        }
    }

    private inner class MediaConnectionCallback : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            Log.i("mytag", "onConnected")
            val mediaController = MediaControllerCompat(
                this@NowPlayingActivity,
                mediaBrowser.sessionToken
            )
            mediaControllerCallback = ControllerCallback()
            mediaController.registerCallback(mediaControllerCallback)
            // The controller must be attached to the activity before sendGetPlayerCommand, because
            // both that method and PlayerResultReceiver look it up through
            // getMediaController(this).
            MediaControllerCompat.setMediaController(this@NowPlayingActivity, mediaController)
            sendGetPlayerCommand()
        }

        override fun onConnectionSuspended() {
            Log.i("mytag", "The Service has crashed")
        }

        override fun onConnectionFailed() {
            Log.i("mytag", "The Service has refused our connection")
        }
    }

    private inner class ControllerCallback : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            if (metadata == null) return
            Log.i("mytag", "${metadata.getString("android.media.metadata.MEDIA_ID")}")
            for (session in sessionList) {
                // The media id is the session's audioUrl, the same value onAlbumDetailsLoaded
                // stores in mediaId.
                if (session.audioUrl == metadata.getString("android.media.metadata.MEDIA_ID")) {
                    binding.subtitleText.text = session.description
                    binding.durationText.text = session.title
                    binding.titleText.text = session.coachName
                    changeBackground(session.backgroundImage)
                    currentAlbumSessionsId = session.albumsSessionsId
                    if (!albumSponsorUrl.isNullOrEmpty()) {
                        val picasso = Picasso.get()
                        val requestCreator = picasso.load(albumSponsorUrl)
                        requestCreator.into(binding.thumbnailImage)
                    }
                    val trackInfo = JSONObject()
                    // put declares JSONException, so it is caught here and the event is still sent
                    // with whatever fields were added.
                    try {
                        trackInfo.put("albumsSessionsId", session.albumsSessionsId)
                        trackInfo.put("title", session.title)
                        trackInfo.put("coachName", session.coachName)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    Visit.getInstance().trackEvent("Video Product Podcast Start Playing", trackInfo)
                }
            }
        }
    }

    private inner class PlayerResultReceiver(handler: Handler) : ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            val binder = resultData.getBinder("MusicServiceBinder")

            if (binder is MusicService.PlayerBinder) {
                // Once a player is attached, later results are ignored. This avoids adding the
                // listeners twice and re-issuing the transport calls.
                if (binding.playerView.player != null) return
                player = binder.getPlayer()
                player.addListener(silentPlayerListener)
                binding.playerView.player = player
                changeBackground(currentSession!!.backgroundImage)

                // Because the shared state outlives this activity, the flag keeps
                // playerEventListener from being added more than once per session.
                if (!playbackTimers.muted) {
                    player.addListener(playerEventListener)
                    playbackTimers.muted = true
                }

                val mediaController = MediaControllerCompat.getMediaController(this@NowPlayingActivity)

                mediaController.transportControls.playFromMediaId(mediaId, null)
                mediaController.transportControls.play()

                // A completeRatio of -1 means resume at the "currentDuration" extra, which
                // defaults to 0. Positive ratios are handled in onTracksChanged instead.
                if (completeRatio == -1.0f) {
                    mediaController.transportControls.seekTo(
                        intent.getLongExtra("currentDuration", 0)
                    )
                }
            }
        }
    }

    /**
     * Handler() binds to the current thread's looper, which is the main thread here, so
     * onReceiveResult may touch views.
     */
    private fun sendGetPlayerCommand() {
        val mediaController = MediaControllerCompat.getMediaController(this)
        mediaController.sendCommand(
            "getPlayer",
            Bundle(),
            PlayerResultReceiver(Handler())
        )
    }

    val playerEventListener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                ExoPlayer.STATE_BUFFERING -> {
                    Log.d("mytag", "playbackState: Player.STATE_BUFFERING")
                }

                ExoPlayer.STATE_READY -> {
                    Log.d("mytag", "playbackState: Player.STATE_READY")
                    // Start the timers only while no remaining time is tracked yet
                    if (playbackTimers.elapsedTime == 0L) {
                        // Both timers count down the full track length in milliseconds. Afterwards
                        // elapsedTime holds the remaining milliseconds reported by OneSecondTimer.
                        val remainingTime = player.duration
                        Log.d("mytag", "remainingTime: $remainingTime")
                        startOneSecondTimer(remainingTime)
                        startTenSecondTimer(remainingTime)
                    }
                }

                ExoPlayer.STATE_IDLE -> {
                    Log.d("mytag", "playbackState: Player.STATE_IDLE")
                }

                ExoPlayer.STATE_ENDED -> {
                    // Reset the tracked remaining time once playback has ended

                    Log.d("mytag", "playbackState: Player.STATE_ENDED")
                    playbackTimers.elapsedTime = 0
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                // A nonzero elapsedTime means an earlier countdown was interrupted, so the timers
                // restart with only the remaining milliseconds.
                if (playbackTimers.elapsedTime > 0) {
                    startOneSecondTimer(playbackTimers.elapsedTime)
                    startTenSecondTimer(playbackTimers.elapsedTime)
                }
            } else {
                stopTimers()
            }

            Log.d("mytag", "playbackState: $isPlaying")
        }

        override fun onPlayerError(ex: PlaybackException) {
            super.onPlayerError(ex)
            ex.printStackTrace()
        }

        override fun onTracksChanged(tracks: Tracks) {
            super.onTracksChanged(tracks)
            Log.i("mytag", currentAlbumSessionsId.toString())
            // This seeks to a fraction of the track: a 600000 ms track with a ratio of 0.25 seeks
            // to 150000 ms. Setting the ratio to 0 prevents the seek from repeating on later track
            // changes.
            if (completeRatio > 0) {
                Log.d("PLAYER SEEk", "${player.duration * completeRatio}")
                player.seekTo((player.duration * completeRatio).toLong())
                completeRatio = 0f
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            Log.d("mytag", "")
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
        }
    }

    override fun onAlbumLoaded(albumDetails: AlbumDetails, sessions: List<Session>) {
        sessionList = sessions
        for (index in sessions.indices) {
            // If several sessions share the id, the last match wins.
            if (sessions[index].sessionId == sessionId) {
                currentSession = sessions[index]
            }
        }

        // The audioUrl doubles as the media id that ControllerCallback compares against.
        mediaId = currentSession!!.audioUrl

        setupSession()

        // This call is made here because onStart ran before any session existed and skipped it.
        mediaBrowser.connect()
    }
}
