package app.epoxy.models

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ui.listeners.ConsultTabListener
import app.ui.listeners.PlayerStateCallback
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.ConsultTabCard
import com.ixbelio.android.dorlevik.activity.PlayerActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.melsania.helper.model.Session
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Binds one card that plays a muted HLS video inline. The thumbnail and progress bar cover the
 * player until playback is ready.
 */
@EpoxyModelClass
abstract class VideoCardModel : EpoxyModelWithHolder<VideoCardModel.VideoHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignConsultTabCard")
    lateinit var consultTabCard: ConsultTabCard

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: ConsultTabListener

    private val logTag = "mytag23"
    /**
     * This is per model instance, not per holder. It lets setupPlayer call playPlayer once, and
     * visibility changes resume playback only after it is cleared.
     */
    private var firstPlayPending = true

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(holder: VideoHolder) {
        super.bind(holder)

        // Holders are reused, and onPlaybackEnded may have left this visible from an earlier bind.
        holder.replayButton.visibility = View.GONE



        setupPlayer(
            playerView = holder.playerView,
            url = consultTabCard.videoUrl,
            context = holder.playerView.context,
            playWhenReady = true,
            muteButton = holder.volumeControl,
            holder = holder
        )

        // The target rescales the bitmap to the card width and sets the card height to match.
        Glide.with(holder.thumbnail.context).asBitmap().load(consultTabCard.videoUrl)
            .into(ScaledBitmapTarget(holder))

        holder.cardView.setOnClickListener {
            // Exact string match: any other actionType leaves the card click doing nothing. The
            // player is paused before leaving the card.
            if (consultTabCard.cardDirective.actionType == "video-fullscreen") {
                Visit.getInstance().pausePlayer()
                openFullscreen(holder.cardView.context)
            } else if (consultTabCard.cardDirective.actionType == "ftproduct-description") {
                Visit.getInstance().pausePlayer()
                listener!!.showProductDescription(productId = consultTabCard.cardDirective.productId)
            }
        }

        // Only the first element drives the button and the rest are ignored. A null or empty list
        // hides the button.
        if (consultTabCard.cardDirective.elements != null && !consultTabCard.cardDirective.elements.isEmpty()) {

            holder.viewButton.visibility = View.VISIBLE
            val element = consultTabCard.cardDirective.elements[0]

            holder.viewButton.setText(element.label)

            holder.viewButton.setOnClickListener {
                if (element.actionType == "ftproduct-description") {
                    Visit.getInstance().pausePlayer()
                    listener!!.showProductDescription(productId = element.action.productId)
                } else if (element.actionType == "video-fullscreen") {
                    Visit.getInstance().pausePlayer()
                    openFullscreen(holder.cardView.context)
                }
            }

        } else {
            holder.viewButton.visibility = View.GONE
        }

    }

    /**
     * Always builds an HLS source, so the URL must point to an HLS playlist.
     */
    fun buildMediaSource(uri: Uri, context: Context): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(context, "exoplayer-codelab")

        return HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
    }

    fun setupPlayer(
        playerView: PlayerView,
        url: String,
        context: Context,
        playWhenReady: Boolean,
        muteButton: ImageView,
        holder: VideoHolder
    ) {

        // Starts true to match setVolume(0f) below. Each setupPlayer call gets its own flag,
        // captured by the click listener.
        var audioMuted = true

        // A new player is built on every bind and handed to Visit.
        val player = SimpleExoPlayer.Builder(playerView.context)
            .build()


        Visit.getInstance().addPlayer(player)
        player.setVolume(0f)



        muteButton.setOnClickListener {

            if (audioMuted.not()) {
                player.setVolume(0f)
                muteButton.setImageResource(R.drawable.ic_volume_off_grey_24dp)
                audioMuted = true
            } else {
                player.setVolume(1f)
                muteButton.setImageResource(R.drawable.ic_volume_up_grey_24dp)
                audioMuted = false
            }

        }

        // Replay goes through Visit rather than seeking this player directly.
        holder.replayButton.setOnClickListener {
            Visit.getInstance().playPlayer()
            holder.replayButton.visibility = View.GONE
        }

        player.setPlayWhenReady(playWhenReady)


        // With repeat off the player reaches STATE_ENDED, which is what shows the replay button.
        player.setRepeatMode(Player.REPEAT_MODE_OFF)

        // Keeps the last frame on screen when the player is reset, instead of going blank.
        playerView.setKeepContentOnPlayerReset(true)
        // Indicate whether the media controller(pause/resume video) should be hidden if there is no need of media controller.
        playerView.useController = false

        val uri = Uri.parse(url)
        val mediaSource = buildMediaSource(uri, context)

        player.prepare(mediaSource)
        playerView.player = player

        // Routes player state changes to the holder's PlayerStateCallback methods.
        playerView.player!!.addListener(PlayerEventListener(player, holder))


        // Only the first setupPlayer call on this model starts playback. After that,
        // onVisibilityStateChanged decides when to play.
        if (firstPlayPending) {
            Visit.getInstance().playPlayer()
            firstPlayPending = false
        }


    }

    override fun onViewAttachedToWindow(holder: VideoHolder) {
        super.onViewAttachedToWindow(holder)
        Log.d(logTag, "onViewAttachedToWindow()")
    }

    override fun onViewDetachedFromWindow(holder: VideoHolder) {
        super.onViewDetachedFromWindow(holder)
        Log.d(logTag, "onViewDetachedFromWindow()")
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        holder: VideoHolder
    ) {
        Log.d(
            "mytag12", "percentVisibleHeight: ${percentVisibleHeight},\n" +
                    "        percentVisibleWidth: ${percentVisibleWidth},\n" + "        visibleHeight: ${visibleHeight},\n" + "        visibleWidth: ${visibleWidth},\n"
        )
        super.onVisibilityChanged(
            percentVisibleHeight,
            percentVisibleWidth,
            visibleHeight,
            visibleWidth,
            holder
        )
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: VideoHolder) {
        super.onVisibilityStateChanged(visibilityState, holder)
        Log.d("mytag12", " View.VISIBLE visibilityState: ${visibilityState}")
        // 1 (invisible) and 3 (unfocused visible) pause. Every other state falls through to the
        // else branch.
        when (visibilityState) {

            1 -> {
                Log.d(logTag, "Invisible")
                Visit.getInstance().pausePlayer()
            }

            3 -> {
                Log.d(logTag, "UnFocusedVisible")
                Visit.getInstance().pausePlayer()
            }

            else -> {
                when (visibilityState) {
                    0 -> Log.d(logTag, "Visible")
                    2 -> Log.d(logTag, "FocusedVisible")
                    4 -> Log.d(logTag, "FullImpressionVisible")
                    5 -> Log.d(logTag, "PartialImpressionVisible")
                    6 -> Log.d(logTag, "PartialImpressionInVisible")
                }
                // Every state other than invisible or unfocused resumes playback once it has started.
                if (firstPlayPending.not()) {
                    Visit.getInstance().playPlayer()
                }
            }
        }
    }


    override fun getDefaultLayout(): Int {
        return R.layout.video_view_epoxy_layout
    }

    /**
     * Receives the loaded bitmap and resizes it to the card width, keeping its aspect ratio.
     */
    class ScaledBitmapTarget(private val holder: VideoHolder) : CustomTarget<Bitmap>() {


        override fun onResourceReady(
            resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Calculate the parent view width.
            val parentWidth = holder.cardView.measuredWidth

            val intrinsicWidth = resource.width
            // Calculate the new dimensions for the image.
            if (intrinsicWidth > 0) {
                val newWidth = parentWidth
                // Integer division truncates. Example: card 1080 wide, bitmap 640x360 gives 1080 *
                // 360 / 640 = 607.
                val newHeight = (parentWidth * resource.height) / intrinsicWidth

                val aspectRatioResizedBitmap = Bitmap.createScaledBitmap(resource, newWidth, newHeight, false)

                // Set the scaled bitmap to your ImageView.
                holder.thumbnail.setImageBitmap(aspectRatioResizedBitmap)

                val parent = holder.cardView

                val layoutParams = parent.layoutParams

                // The card takes the scaled image's height, so the card follows the video's aspect
                // ratio.
                layoutParams.height = newHeight

                parent.layoutParams = layoutParams
            }


        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * Only the thumbnail and video URLs come from the card. The title, session id and completion
     * ratio are fixed values.
     */
    fun openFullscreen(context: Context) {
        var session = Session()
        session.title = ""
        session.thumbnailUrl = consultTabCard.thumbnailUrl
        session.videoUrl = consultTabCard.videoUrl
        session.sessionId = 0
        session.completionRatio = 0F


            var intent = Intent(context, PlayerActivity::class.java)
            intent.putExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            intent.putExtra("session", session)
            context.startActivity(intent)


    }

    /**
     * Implements PlayerStateCallback so player events can show or hide its own views.
     */
    class VideoHolder : EpoxyHolder(), PlayerStateCallback {

        private val logTag = VideoHolder::class.java.simpleName

        internal lateinit var playerView: PlayerView

        internal lateinit var thumbnail: ImageView

        internal lateinit var volumeControl: ImageView

        internal lateinit var progressBar: ProgressBar

        internal lateinit var cardView: CardView

        internal lateinit var timerTextView: TextView

        internal lateinit var viewButton: TextView

        internal lateinit var replayButton: ImageView

        override fun bindView(itemView: View) {
            playerView = itemView.findViewById(R.id.item_video_exoplayer)
            thumbnail = itemView.findViewById(R.id.thumbnail)
            volumeControl = itemView.findViewById(R.id.volumeControl)
            progressBar = itemView.findViewById(R.id.progressBar)
            cardView = itemView.findViewById(R.id.cardView)
            timerTextView = itemView.findViewById(R.id.timerTextView)
            viewButton = itemView.findViewById(R.id.viewButton)
            replayButton = itemView.findViewById(R.id.replayButton)

        }

        override fun onPlaybackStart(player: SimpleExoPlayer) {
            Log.d(logTag, "staaaart" + player.contentDuration)
        }

        /**
         * Hides the loading views. onBuffering shows them again if playback stalls.
         */
        override fun onPlaybackReady(duration: Long, player: SimpleExoPlayer) {
            progressBar.visibility = View.GONE
            thumbnail.visibility = View.GONE
        }

        override fun onPlaybackEnded(player: SimpleExoPlayer) {
            replayButton.visibility = View.VISIBLE
        }

        override fun onBuffering(player: SimpleExoPlayer) {
            thumbnail.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
        }

    }

    /**
     * Maps ExoPlayer state changes to callback calls. Each check is independent, so one
     * STATE_READY can fire both ready and start.
     */
    class PlayerEventListener(
        private val player: SimpleExoPlayer,
        private val callback: PlayerStateCallback
    ) : Player.Listener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            if (playbackState == Player.STATE_BUFFERING) {
                callback.onBuffering(player)
            }
            if (playbackState == Player.STATE_READY) {
                Log.d("mytag56", "Player.STATE_READY")
                callback.onPlaybackReady(player.duration, player)
            }

            // Start is reported only when the player is ready and set to play; ready with play
            // paused reports ready alone.
            if (playbackState == Player.STATE_READY && player.playWhenReady) {
                callback.onPlaybackStart(player)
            }

            if (playbackState == Player.STATE_ENDED) {
                callback.onPlaybackEnded(player)
            }

        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            Log.d("mytag", "Error:" + error.message)
        }
    }
}
