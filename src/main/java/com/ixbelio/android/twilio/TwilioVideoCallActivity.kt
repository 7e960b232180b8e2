package com.ixbelio.android.twilio

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.app.NotificationManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.preference.PreferenceManager
import android.util.Log
import android.util.Rational
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.audio.PermissionChecker
import app.audio.PermissionDialogHelper
import app.audio.SelectAudioDeviceDialogFragment
import app.databinding2.VideoCallBinding
import app.feedback2.VideoCallFeedbackFragment
import camera.CameraCapturer
import analytics2.ActivityHelper
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.ixbelio.android.R
import com.ixbelio.android.activity.createApiService
import com.ixbelio.android.customView.CallPickUpView
import com.ixbelio.android.customView.VideoControlsView
import com.ixbelio.android.model.RoomDetails
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import com.twilio.video.ConnectOptions
import com.twilio.video.EncodingParameters
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalAudioTrackPublication
import com.twilio.video.LocalDataTrack
import com.twilio.video.LocalDataTrackPublication
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.LocalVideoTrackPublication
import com.twilio.video.NetworkQualityConfiguration
import com.twilio.video.NetworkQualityLevel
import com.twilio.video.NetworkQualityVerbosity
import com.twilio.video.OpusCodec
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import com.twilio.video.VideoDimensions
import com.twilio.video.VideoFormat
import com.twilio.video.VideoTrack
import com.twilio.video.Vp8Codec
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hosts a one-to-one video call. It fetches the room details, waits for the user to accept, then
 * joins the room and swaps the local and remote video between the full-screen and card views as
 * the other side joins and leaves.
 */
class TwilioVideoCallActivity : AppCompatActivity(), VideoControlsView.VideoControllerListener,
    CallPickUpView.Listener {

    companion object {
        private val LOG_TAG = "mytag"

        private val PREF_MAX_AUDIO_BITRATE = "sender_max_audio_bitrate"
        private val DEFAULT_AUDIO_BITRATE = "0"

        private val PREF_MAX_VIDEO_BITRATE = "sender_max_video_bitrate"
        private val DEFAULT_VIDEO_BITRATE = "0"

        private val AUDIO_TRACK_NAME = "mic"
        private val VIDEO_TRACK_NAME = "camera"
    }

    var roomDetails: RoomDetails? = null
    lateinit var token: String

    private var room: Room? = null
    private var localParticipant: LocalParticipant? = null

    private var encodingParameters: EncodingParameters? = null
    private var preferences: SharedPreferences? = null
    private var cameraCapturer: CameraCapturer? = null
    private var callController: AudioSwitch? = null

    private var previousVolumeStream = 0
    private var disconnectRequested = false
    private var localAudioTrack: LocalAudioTrack? = null
    private var localVideoTrack: LocalVideoTrack? = null

    private var remoteIdentity: String? = null

    lateinit var binding: VideoCallBinding
    lateinit var viewModel: TwilioViewModel

    lateinit var twilioPermissionUtil: PermissionChecker

    private var consultationId = 0
    private var sessionId = 0
    private var answerAction = false

    /**
     * PiP needs API 26, and even there the device may lack the feature.
     */
    private val isPipSupported by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        } else {
            false
        }
    }
    private var localPreviewRect: Rect = Rect()

    /**
     * Computed once, on first access, so the source rect hint is the layout's visible rect at the
     * first PiP entry and is not refreshed later. The 9:16 ratio gives a portrait window. Null
     * below API 26, which enterPipMode never reaches because isPipSupported is false there.
     */
    val pipParams: PictureInPictureParams? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.rootLayout.getGlobalVisibleRect(localPreviewRect)

            val aspectRatio = Rational(9, 16)

            PictureInPictureParams.Builder()
                .setSourceRectHint(localPreviewRect)
                .setAspectRatio(aspectRatio)
                .build()
        } else {
            null
        }
    }

    /**
     * Back does not finish directly. It asks for confirmation, and a confirmed exit goes through
     * disconnect and feedback.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showEndCallDialog()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onRemoteParticipantConnected(participant: RemoteParticipant) {
        viewModel.callState.value = TwilioViewModel.CallState.REMOTE_PARTICIPANT_CONNECTED

        // Called on every remote connect, so the 30-minute timer restarts each time the other side
        // rejoins.
        extendCallTimeout()

        // roomDetails must already be set. The room is only joined from onAccept, which also reads
        // it.
        binding.localStatusText.text = roomDetails!!.doctorName

        remoteIdentity = participant.identity
        participant.setListener(createRemoteParticipantListener())
        // Only the first remote video track is drawn, and only if it is already subscribed. A
        // track subscribed later is drawn from onVideoTrackSubscribed.
        if (participant.remoteVideoTracks.size > 0) {
            val remoteVideoTrackPublication = participant.remoteVideoTracks[0]
            if (remoteVideoTrackPublication.isTrackSubscribed) {
                val videoTrack = remoteVideoTrackPublication.remoteVideoTrack
                renderRemoteVideoTrack(videoTrack)
            }
        }
        binding.localNetworkIndicator.visibility = VISIBLE
    }


    /**
     * The local track starts on the full-screen remoteVideo view. Here it moves to the small
     * localVideo card, and the remote track takes the full-screen view. The local sink is removed
     * first so the two tracks never draw into the same view. Remote video is never mirrored.
     */
    private fun renderRemoteVideoTrack(videoTrack: VideoTrack?) {
        binding.remoteVideo.mirror = false
        localVideoTrack?.removeSink(binding.remoteVideo)
        localVideoTrack?.addSink(binding.localVideo)
        videoTrack!!.addSink(binding.remoteVideo)
        binding.videoCard.visibility = VISIBLE
    }

    fun createRemoteParticipantListener(): RemoteParticipant.Listener {
        return object : RemoteParticipant.Listener {
            override fun onAudioTrackPublished(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication
            ) {
                (
                        "remoteParticipantListener onAudioTrackPublished() : " +
                                "[RemoteParticipant: identity=${remoteParticipant.identity}], " +
                                "[RemoteAudioTrackPublication: sid=${remoteAudioTrackPublication.trackSid}, " +
                                "enabled=${remoteAudioTrackPublication.isTrackEnabled}, " +
                                "subscribed=${remoteAudioTrackPublication.isTrackSubscribed}, " +
                                "name=${remoteAudioTrackPublication.trackName}]").let {
                    Log.d(LOG_TAG, it)
                }
            }

            override fun onAudioTrackUnpublished(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication
            ) {
                (
                        "remoteParticipantListener onAudioTrackUnpublished() : " +
                                "[RemoteParticipant: identity=${remoteParticipant.identity}], " +
                                "[RemoteAudioTrackPublication: sid=${remoteAudioTrackPublication.trackSid}, " +
                                "enabled=${remoteAudioTrackPublication.isTrackEnabled}, " +
                                "subscribed=${remoteAudioTrackPublication.isTrackSubscribed}, " +
                                "name=${remoteAudioTrackPublication.trackName}]").let {
                    Log.d(LOG_TAG, it)
                }
            }

            override fun onAudioTrackSubscribed(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication,
                remoteAudioTrack: RemoteAudioTrack
            ) {
                ("remoteParticipantListener onAudioTrackSubscribed() : " +
                        "[RemoteParticipant: identity=${remoteParticipant.identity}], " +
                        "[RemoteAudioTrack: enabled=${remoteAudioTrack.isEnabled}, " +
                        "playbackEnabled=${remoteAudioTrack.isPlaybackEnabled}, " +
                        "name=${remoteAudioTrack.name}]").let {
                    Log.d(LOG_TAG, it)
                }
            }

            override fun onAudioTrackSubscriptionFailed(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication,
                twilioException: TwilioException
            ) {
                ("remoteParticipantListener onAudioTrackSubscriptionFailed() : " +
                        "[RemoteParticipant: identity=${remoteParticipant.identity}], " +
                        "[RemoteAudioTrackPublication: sid=${remoteAudioTrackPublication.trackSid}, " +
                        "name=${remoteAudioTrackPublication.trackName}]" +
                        "[TwilioException: code=${twilioException.code}, " +
                        "message=${twilioException.message}]").let {
                    Log.d(LOG_TAG, it)
                }
            }

            override fun onAudioTrackUnsubscribed(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication,
                remoteAudioTrack: RemoteAudioTrack
            ) {
                (
                        "remoteParticipantListener onAudioTrackUnsubscribed() : " +
                                "[RemoteParticipant: identity=${remoteParticipant.identity}], " +
                                "[RemoteAudioTrack: enabled=${remoteAudioTrack.isEnabled}, " +
                                "playbackEnabled=${remoteAudioTrack.isPlaybackEnabled}, " +
                                "name=${remoteAudioTrack.name}]").let {
                    Log.d(LOG_TAG, it)
                }
            }

            override fun onVideoTrackPublished(
                remoteParticipant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication
            ) {
                ("onVideoTrackPublished: " +
                        "[RemoteParticipant: identity=${remoteParticipant.identity}], " +
                        "[RemoteVideoTrackPublication: sid=${remoteVideoTrackPublication.trackSid}, " +
                        "enabled=${remoteVideoTrackPublication.isTrackEnabled}, " +
                        "subscribed=${remoteVideoTrackPublication.isTrackSubscribed}, " +
                        "name=${remoteVideoTrackPublication.trackName}]").let {
                    Log.d(LOG_TAG, it)
                }
            }

            override fun onVideoTrackUnpublished(
                remoteParticipant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication
            ) {
                (
                        "remoteParticipantListener onVideoTrackUnpublished() : " +
                                "[RemoteParticipant: identity=${remoteParticipant.identity}], " +
                                "[RemoteVideoTrackPublication: sid=${remoteVideoTrackPublication.trackSid}, " +
                                "enabled=${remoteVideoTrackPublication.isTrackEnabled}, " +
                                "subscribed=${remoteVideoTrackPublication.isTrackSubscribed}, " +
                                "name=${remoteVideoTrackPublication.trackName}]").let {
                    Log.d(LOG_TAG, it)
                }
            }

            override fun onVideoTrackSubscribed(
                remoteParticipant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication,
                remoteVideoTrack: RemoteVideoTrack
            ) {
                ("remoteParticipantListener onVideoTrackSubscribed(): " +
                        "[RemoteParticipant: identity=${remoteParticipant.identity}], " +
                        "[RemoteVideoTrack: enabled=${remoteVideoTrack.isEnabled}, " +
                        "name=${remoteVideoTrack.name}]").let {
                    Log.d(LOG_TAG, it)
                }
                // Covers tracks that finish subscribing after the participant was handled in
                // onRemoteParticipantConnected.
                renderRemoteVideoTrack(remoteVideoTrack)
            }

            override fun onVideoTrackSubscriptionFailed(
                remoteParticipant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication,
                twilioException: TwilioException
            ) {
                ("remoteParticipantListener onVideoTrackSubscriptionFailed() : " +
                        "[RemoteParticipant: identity=${remoteParticipant.identity}], " +
                        "[RemoteVideoTrackPublication: sid=${remoteVideoTrackPublication.trackSid}, " +
                        "name=${remoteVideoTrackPublication.trackName}]" +
                        "[TwilioException: code=${twilioException.code}, " +
                        "message=${twilioException.message}]").let {
                    Log.d(LOG_TAG, it)
                }
            }

            override fun onVideoTrackUnsubscribed(
                remoteParticipant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication,
                remoteVideoTrack: RemoteVideoTrack
            ) {
                ("remoteParticipantListener onVideoTrackUnsubscribed() : " +
                        "[RemoteParticipant: identity=${remoteParticipant.identity}], " +
                        "[RemoteVideoTrack: enabled=${remoteVideoTrack.isEnabled}, " +
                        "name=${remoteVideoTrack.name}]").let {
                    Log.d(LOG_TAG, it)
                }
                // Only the remote sink is removed. The local preview stays on the card until the
                // participant leaves.
                removeRemoteSink(remoteVideoTrack)
            }

            override fun onDataTrackPublished(
                remoteParticipant: RemoteParticipant,
                remoteDataTrackPublication: RemoteDataTrackPublication
            ) {
                (
                        "remoteParticipantListener onDataTrackPublished() : " +
                                "[RemoteParticipant: identity=${remoteParticipant.identity}], " +
                                "[RemoteDataTrackPublication: sid=${remoteDataTrackPublication.trackSid}, " +
                                "enabled=${remoteDataTrackPublication.isTrackEnabled}, " +
                                "subscribed=${remoteDataTrackPublication.isTrackSubscribed}, " +
                                "name=${remoteDataTrackPublication.trackName}]").let {
                    Log.d(LOG_TAG, it)
                }
            }

            override fun onDataTrackUnpublished(
                remoteParticipant: RemoteParticipant,
                remoteDataTrackPublication: RemoteDataTrackPublication
            ) {
                (
                        "remoteParticipantListener onDataTrackUnpublished() : " +
                                "[RemoteParticipant: identity=${remoteParticipant.identity}], " +
                                "[RemoteDataTrackPublication: sid=${remoteDataTrackPublication.trackSid}, " +
                                "enabled=${remoteDataTrackPublication.isTrackEnabled}, " +
                                "subscribed=${remoteDataTrackPublication.isTrackSubscribed}, " +
                                "name=${remoteDataTrackPublication.trackName}]").let {
                    Log.d(LOG_TAG, it)
                }
            }

            override fun onDataTrackSubscribed(
                remoteParticipant: RemoteParticipant,
                remoteDataTrackPublication: RemoteDataTrackPublication,
                remoteDataTrack: RemoteDataTrack
            ) {
                ("remoteParticipantListener onDataTrackSubscribed() : " +
                        "[RemoteParticipant: identity=${remoteParticipant.identity}], " +
                        "[RemoteDataTrack: enabled=${remoteDataTrack.isEnabled}, " +
                        "name=${remoteDataTrack.name}]").let {
                    Log.d(LOG_TAG, it)
                }
            }

            override fun onDataTrackSubscriptionFailed(
                remoteParticipant: RemoteParticipant,
                remoteDataTrackPublication: RemoteDataTrackPublication,
                twilioException: TwilioException
            ) {
                ("remoteParticipantListener onDataTrackSubscriptionFailed(): " +
                        "[RemoteParticipant: identity=${remoteParticipant.identity}], " +
                        "[RemoteDataTrackPublication: sid=${remoteDataTrackPublication.trackSid}, " +
                        "name=${remoteDataTrackPublication.trackName}]" +
                        "[TwilioException: code=${twilioException.code}, " +
                        "message=${twilioException.message}]").let {
                    Log.d(LOG_TAG, it)
                }
            }

            override fun onDataTrackUnsubscribed(
                remoteParticipant: RemoteParticipant,
                remoteDataTrackPublication: RemoteDataTrackPublication,
                remoteDataTrack: RemoteDataTrack
            ) {
                ("remoteParticipantListener onDataTrackUnsubscribed(): " +
                        "[RemoteParticipant: identity=${remoteParticipant.identity}], " +
                        "[RemoteDataTrack: enabled=${remoteDataTrack.isEnabled}, " +
                        "name=${remoteDataTrack.name}]").let {
                    Log.d(LOG_TAG, it)
                }
            }

            override fun onAudioTrackEnabled(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication
            ) {
                Log.d(LOG_TAG, "remoteParticipantListener onAudioTrackEnabled()")
                // timerText doubles as the remote mute label. It is shown on disable and hidden on
                // enable.
                binding.timerText.visibility = GONE
            }

            override fun onAudioTrackDisabled(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication
            ) {
                Log.d(LOG_TAG, "remoteParticipantListener onAudioTrackDisabled()")
                binding.timerText.text = roomDetails!!.doctorName + " is on mute"
                binding.timerText.visibility = VISIBLE
            }

            override fun onVideoTrackEnabled(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {
                Log.d(LOG_TAG, "remoteParticipantListener onVideoTrackEnabled()")
                binding.pipAvatar.visibility = GONE
            }

            override fun onVideoTrackDisabled(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {
                Log.d(LOG_TAG, "remoteParticipantListener onVideoTrackDisabled()")
                binding.pipAvatar.visibility = VISIBLE
                binding.remoteNameText.text = viewModel.getDoctorInitial(roomDetails!!.doctorName).toString()
            }

            override fun onNetworkQualityLevelChanged(
                remoteParticipant: RemoteParticipant,
                networkQualityLevel: NetworkQualityLevel
            ) {
                Log.d("mytag", "patient onNetworkQualityLevelChanged: ${networkQualityLevel.name}")
                // The remote participant's level drives localNetworkIndicator. UNKNOWN is shown
                // the same as level zero.
                when (networkQualityLevel) {
                    NetworkQualityLevel.NETWORK_QUALITY_LEVEL_UNKNOWN,
                    NetworkQualityLevel.NETWORK_QUALITY_LEVEL_ZERO -> binding.localNetworkIndicator.setSignalStrength(0)
                    NetworkQualityLevel.NETWORK_QUALITY_LEVEL_ONE -> binding.localNetworkIndicator.setSignalStrength(1)
                    NetworkQualityLevel.NETWORK_QUALITY_LEVEL_TWO -> binding.localNetworkIndicator.setSignalStrength(2)
                    NetworkQualityLevel.NETWORK_QUALITY_LEVEL_THREE -> binding.localNetworkIndicator.setSignalStrength(3)
                    NetworkQualityLevel.NETWORK_QUALITY_LEVEL_FOUR -> binding.localNetworkIndicator.setSignalStrength(4)
                    NetworkQualityLevel.NETWORK_QUALITY_LEVEL_FIVE -> binding.localNetworkIndicator.setSignalStrength(5)
                }
            }
        }
    }

    /*
    LocalParticipant Events
     */
    private fun createLocalParticipantListener(): LocalParticipant.Listener {
        return object : LocalParticipant.Listener {
            override fun onAudioTrackPublished(
                localParticipant: LocalParticipant,
                localAudioTrackPublication: LocalAudioTrackPublication
            ) {
                Log.d(LOG_TAG, "localParticipantListener onAudioTrackPublished()")
            }

            override fun onAudioTrackPublicationFailed(
                localParticipant: LocalParticipant,
                localAudioTrack: LocalAudioTrack,
                twilioException: TwilioException
            ) {
                Log.d(LOG_TAG, "localParticipantListener onAudioTrackPublicationFailed()")
            }

            override fun onVideoTrackPublished(
                localParticipant: LocalParticipant,
                localVideoTrackPublication: LocalVideoTrackPublication
            ) {
                Log.d(LOG_TAG, "localParticipantListener onVideoTrackPublished()")
            }

            override fun onVideoTrackPublicationFailed(
                localParticipant: LocalParticipant,
                localVideoTrack: LocalVideoTrack,
                twilioException: TwilioException
            ) {
                Log.d(LOG_TAG, "localParticipantListener onVideoTrackPublicationFailed()")
            }

            override fun onDataTrackPublished(localParticipant: LocalParticipant, localDataTrackPublication: LocalDataTrackPublication) {
                Log.d(LOG_TAG, "localParticipantListener onDataTrackPublished()")
            }

            override fun onDataTrackPublicationFailed(localParticipant: LocalParticipant, localDataTrack: LocalDataTrack, twilioException: TwilioException) {
                Log.d(LOG_TAG, "localParticipantListener onDataTrackPublished()")
            }

            override fun onNetworkQualityLevelChanged(localParticipant: LocalParticipant, networkQualityLevel: NetworkQualityLevel) {
                Log.d("mytag", "doctor networkQualityLevel: ${networkQualityLevel.name}")
                // The local level drives remoteNetworkIndicator. Levels 0 to 2 also show the
                // poor-network banner, where zero and UNKNOWN show one bar, not zero. Levels 3 to
                // 5 hide the banner.
                when (networkQualityLevel) {
                    NetworkQualityLevel.NETWORK_QUALITY_LEVEL_UNKNOWN,
                    NetworkQualityLevel.NETWORK_QUALITY_LEVEL_ZERO -> {
                        binding.remoteNetworkIndicator.setSignalStrength(0)
                        binding.networkBinding.contentLayout.visibility = VISIBLE
                        binding.networkBinding.networkIndicator.setSignalStrength(1)
                    }
                    NetworkQualityLevel.NETWORK_QUALITY_LEVEL_ONE -> {
                        binding.remoteNetworkIndicator.setSignalStrength(1)
                        binding.networkBinding.contentLayout.visibility = VISIBLE
                        binding.networkBinding.networkIndicator.setSignalStrength(1)
                    }
                    NetworkQualityLevel.NETWORK_QUALITY_LEVEL_TWO -> {
                        binding.remoteNetworkIndicator.setSignalStrength(2)
                        binding.networkBinding.contentLayout.visibility = VISIBLE
                        binding.networkBinding.networkIndicator.setSignalStrength(2)
                    }
                    NetworkQualityLevel.NETWORK_QUALITY_LEVEL_THREE -> {
                        binding.remoteNetworkIndicator.setSignalStrength(3)
                        binding.networkBinding.contentLayout.visibility = GONE
                    }
                    NetworkQualityLevel.NETWORK_QUALITY_LEVEL_FOUR -> {
                        binding.remoteNetworkIndicator.setSignalStrength(4)
                        binding.networkBinding.contentLayout.visibility = GONE
                    }
                    NetworkQualityLevel.NETWORK_QUALITY_LEVEL_FIVE -> {
                        binding.remoteNetworkIndicator.setSignalStrength(5)
                        binding.networkBinding.contentLayout.visibility = GONE
                    }
                }
            }
        }
    }

    private fun createRoomListener(): Room.Listener {
        return object : Room.Listener {
            override fun onConnected(room: Room) {
                Log.d("mytag", "roomListener onConnected() called")

                localParticipant = room.localParticipant
                // The listener is attached only once the room connects, because localParticipant
                // is null until then.
                localParticipant!!.setListener(createLocalParticipantListener())

                binding.localStatusText.text = "Waiting for ${roomDetails!!.doctorName}"

                binding.timerLayout.visibility = VISIBLE
                binding.remoteNetworkIndicator.visibility = VISIBLE

                CallNotifier.start(this@TwilioVideoCallActivity, room.name)

                // Only one participant is supported
                for (participant in room.remoteParticipants) {
                    Log.d("mytag", "remoteParticipant : ${participant.identity}")
                    onRemoteParticipantConnected(participant)
                    break
                }
            }

            override fun onReconnecting(room: Room, twilioException: TwilioException) {
                Log.v(LOG_TAG, "roomListener onReconnecting(). Reconnecting to room: ${room.name}, exception = ${twilioException.message}")
                showNetworkIssue(true, "There is an issue with your network...")
            }

            override fun onReconnected(room: Room) {
                Log.v(LOG_TAG, "roomListener onReconnected(). Reconnected to room ${room.name}")
                showNetworkIssue(false)
            }

            override fun onConnectFailure(room: Room, e: TwilioException) {
                Log.v(LOG_TAG, "roomListener onConnectFailure(). Reconnected to room ${room.name}")
                // Releases the audio routing taken in connectToRoom when the room never connects.
                callController!!.deactivate()
            }

            override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
                Log.d("mytag", "roomListener onParticipantConnected()")
                onRemoteParticipantConnected(remoteParticipant)
            }

            override fun onParticipantReconnecting(room: Room, remoteParticipant: RemoteParticipant) {
                Log.d("mytag", "roomListener onParticipantReconnecting()")

                showNetworkIssue(true, "There is an issue with other participant network...")
            }

            override fun onParticipantReconnected(room: Room, remoteParticipant: RemoteParticipant) {
                Log.d("mytag", "roomListener onParticipantReconnected()")
                showNetworkIssue(false)
            }

            override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
                Log.d("mytag", "roomListener onParticipantDisconnected()")
                handleRemoteParticipantLeft(remoteParticipant)
            }

            override fun onRecordingStarted(room: Room) {
                Log.d("mytag", "roomListener onRecordingStarted()")
            }

            override fun onRecordingStopped(room: Room) {
                Log.d("mytag", "roomListener onRecordingStopped()")
            }

            /**
             * When onDestroy started the disconnect, disconnectRequested is already true, so audio
             * deactivation and the feedback dialog are skipped for an activity that is going away.
             * Otherwise the call ended from outside and the user is asked for feedback.
             */
            override fun onDisconnected(room: Room, e: TwilioException?) {
                Log.v(LOG_TAG, "roomListener onDisconnected()")

                localParticipant = null
                showNetworkIssue(false)
                this@TwilioVideoCallActivity.room = null

                // A disconnect from the end-call dialog leaves the flag false, so it also reaches
                // this branch.
                if (!disconnectRequested) {
                    callController!!.deactivate()

                    showFeedbackDialog()
                }

                viewModel.stopTimer()
                CallNotifier.stop(this@TwilioVideoCallActivity)
            }
        }
    }

    private fun handleRemoteParticipantLeft(participant: RemoteParticipant) {
        // Events for any participant other than the tracked one are ignored, so a stray
        // participant leaving does not reset the call screen.
        if (participant.identity != remoteIdentity) return

        viewModel.callState.value = TwilioViewModel.CallState.REMOTE_PARTICIPANT_DISCONNECTED

        //Call is ended, stop timer
        viewModel.stopTimer()
        binding.localStatusText.text = "Waiting for ${roomDetails!!.doctorName}"

        Toast.makeText(this, "Doctor left the call", Toast.LENGTH_LONG).show()

        // Only the first video track is detached, and only if it was subscribed. This mirrors what
        // onRemoteParticipantConnected attached.
        if (participant.remoteVideoTracks.isNotEmpty()) {
            val remoteVideoTrackPublication = participant.remoteVideoTracks[0]
            if (remoteVideoTrackPublication.isTrackSubscribed) {
                val videoTrack = remoteVideoTrackPublication.remoteVideoTrack
                removeRemoteSink(videoTrack)
            }
        }

        restoreLocalPreview()

        remoteIdentity = null
        binding.localNetworkIndicator.visibility = GONE
    }

    private fun removeRemoteSink(videoTrack: VideoTrack?) {
        videoTrack!!.removeSink(binding.remoteVideo)
    }

    /**
     * The reverse of renderRemoteVideoTrack: the local track goes back to the full-screen view and
     * the card is hidden. The view is mirrored only for the front camera. When permissions were
     * never granted, cameraCapturer is null; the exception is recorded and the preview keeps its
     * old mirror setting.
     */
    private fun restoreLocalPreview() {
        localVideoTrack?.removeSink(binding.localVideo)
        localVideoTrack?.addSink(binding.remoteVideo)

        try {
            binding.remoteVideo.mirror = (cameraCapturer!!
                .getCameraSource() === CameraCapturer.CameraSource.FRONT_CAMERA)
        } catch (e: NullPointerException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        binding.videoCard.visibility = GONE
    }

    private fun hasCallPermissions(): Boolean {
        // All three permissions are required. If any one is missing, no local tracks are created.
        return twilioPermissionUtil.hasCameraPermission() && twilioPermissionUtil.hasRecordAudioPermission() && twilioPermissionUtil.hasBluetoothPermission()
    }

    private fun requestCallPermissions() {
        twilioPermissionUtil.requestPermissions()
    }

    /**
     * Audio routing is activated before connecting so the call audio starts on the chosen device.
     * encodingParameters must be non-null; onResume sets it, and it runs before the user can
     * accept.
     */
    private fun connectToRoom(roomName: String, accessToken: String) {
        // Step 1 : Initialize audio device
        callController!!.activate()

        // Step 2 : Setup Connection Options
        val topology = NetworkQualityVerbosity.NETWORK_QUALITY_VERBOSITY_MINIMAL
        // Both the local and the remote participant's network quality are reported at minimal
        // verbosity, which gives levels without detailed stats.
        val configuration = NetworkQualityConfiguration(
            topology,
            NetworkQualityVerbosity.NETWORK_QUALITY_VERBOSITY_MINIMAL
        )

        val connectOptionsBuilder = ConnectOptions.Builder(accessToken)
            .enableNetworkQuality(true)
            .networkQualityConfiguration(configuration)
            .roomName(roomName)

        // Share audio & video track for connection
        if (localAudioTrack != null) {
            connectOptionsBuilder.audioTracks(listOf(localAudioTrack!!))
        }

        if (localVideoTrack != null) {
            connectOptionsBuilder.videoTracks(listOf(localVideoTrack!!))
        }

        connectOptionsBuilder.preferAudioCodecs(listOf(OpusCodec()))
        connectOptionsBuilder.preferVideoCodecs(listOf(Vp8Codec()))
        connectOptionsBuilder.encodingParameters(encodingParameters!!)
        // Remote tracks are subscribed to automatically, so the subscription callbacks fire
        // without explicit requests.
        connectOptionsBuilder.enableAutomaticSubscription(true)

        // Connect to room
        room = Video.connect(this, connectOptionsBuilder.build(), createRoomListener())
    }

    /**
     * The local preview first goes to the full-screen remoteVideo view. localVideo is set to
     * mirror ahead of time for when the preview moves to the card. The front camera is the
     * default.
     */
    private fun setupLocalTracks() {
        // Share your microphone
        localAudioTrack = LocalAudioTrack.create(this, true, AUDIO_TRACK_NAME)

        // Share your camera
        cameraCapturer = CameraCapturer(
            this, CameraCapturer.CameraSource.FRONT_CAMERA
        )
        localVideoTrack =
            LocalVideoTrack.create(this, true, cameraCapturer!!, VIDEO_TRACK_NAME)

        binding.localVideo.mirror = true

        localVideoTrack!!.addSink(binding.remoteVideo)
    }

    private fun showAudioOutputDialog() {
        SelectAudioDeviceDialogFragment().show(
            supportFragmentManager,
            "SelectOutputAudioDialog"
        )
    }

    /**
     * Both bitrates are stored as strings and parsed with toInt, so a non-numeric stored value
     * throws NumberFormatException. When a key is absent, "0" is used.
     */
    private fun createEncodingParameters(): EncodingParameters {
        val audioBitrate =
            preferences!!.getString(PREF_MAX_AUDIO_BITRATE, DEFAULT_AUDIO_BITRATE)!!.toInt()
        val videoBitrate =
            preferences!!.getString(PREF_MAX_VIDEO_BITRATE, DEFAULT_VIDEO_BITRATE)!!.toInt()

        return EncodingParameters(audioBitrate, videoBitrate)
    }

    // Keeps the call timer running for 30 minutes
    private fun extendCallTimeout() {
        // 1800000 ms = 30 min × 60 s × 1000 ms.
        viewModel.startTimer(1800000L)
    }

    /**
     * Clears everything but the video before entering PiP. showAllControls restores it when PiP
     * ends.
     */
    fun hideControls() {
        Log.d("mytag", "hideControl called")
        binding.videoControls.visibility = GONE
        binding.localNetworkIndicator.visibility = GONE
        binding.remoteNetworkIndicator.visibility = GONE
        binding.localAvatar.visibility = GONE
        binding.videoCard.visibility = GONE

        binding.remoteAvatar.visibility = GONE
        binding.networkBinding.contentLayout.visibility = GONE
        binding.timerText.visibility = GONE
        binding.controlsLayout.visibility = GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_twilio_video_call)

        ActivityHelper.configure(this)

        window.navigationBarColor = ContextCompat.getColor(this, R.color.black_navigation_bar_color)

        // 0 is the fallback when an extra is missing. A sessionId of 0 skips the notification
        // cancel, and showFeedbackDialog then finishes directly.
        consultationId = intent.getIntExtra("consultationId", 0)
        sessionId = intent.getIntExtra("sessionId", 0)
        answerAction = intent.getBooleanExtra("answerAction", false)

        Log.d("mytag", "consultationId: $consultationId, sessionId: $sessionId, isAnswerAction: $answerAction")

        if (sessionId != 0) {
            val notificationManager =
                this@TwilioVideoCallActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The incoming-call notification is posted under the session id, so cancelling by
            // sessionId removes it once the call screen opens.
            notificationManager.cancel(sessionId)
        }

        twilioPermissionUtil = PermissionChecker(this)

        viewModel = ViewModelProvider(
            this,
            TwilioVideoCallViewModelFactory(createApiService(this))
        )[TwilioViewModel::class.java]

        preferences = PreferenceManager.getDefaultSharedPreferences(this)

        binding.remoteNetworkIndicator.setSignalStrength(0)
        binding.localNetworkIndicator.setSignalStrength(0)

        binding.localStatusText.text = "Getting Room Details..."
        binding.pipAvatar.visibility = GONE
        binding.bottomLayout.visibility = GONE
        binding.timerLayout.visibility = GONE
        binding.localNetworkIndicator.visibility = GONE
        binding.remoteNetworkIndicator.visibility = GONE

        binding.controlsBinding.container.visibility = GONE
        binding.networkBinding.contentLayout.visibility = GONE

        binding.videoControls.visibility = GONE
        binding.timerText.visibility = GONE

        binding.videoContainer.visibility = GONE

        showNetworkIssue(false)

        // Routing prefers a Bluetooth headset, then a wired headset, then the speaker, then the
        // earpiece.
        callController = AudioSwitch(
            this,
            true,
            preferredDeviceList = listOf(
                AudioDevice.BluetoothHeadset::class.java,
                AudioDevice.WiredHeadset::class.java,
                AudioDevice.Speakerphone::class.java,
                AudioDevice.Earpiece::class.java
            )
        )
        // The previous stream is saved so onDestroy can restore it. Until then, the hardware
        // volume keys control the call stream.
        previousVolumeStream = getVolumeControlStream()
        volumeControlStream = AudioManager.STREAM_VOICE_CALL

        binding.videoCard.visibility = GONE

        // Without permissions, the tracks are created later in onRequestPermissionsResult once the
        // user grants them.
        if (!hasCallPermissions()) {
            requestCallPermissions()
        } else {
            setupLocalTracks()
        }

        // Observers
        viewModel.fetchRoomDetails(sessionId, consultationId)

        lifecycleScope.launchWhenStarted {
            // This is the only place token and roomDetails are set. onAccept reads both, so
            // accepting must not happen before a Value arrives.
            viewModel.roomDetailsState.collectLatest { value ->
                when (value) {
                    is NetworkResult.Value -> {
                        val roomDetails = value.data!!
                        token = roomDetails.token
                        this@TwilioVideoCallActivity.roomDetails = roomDetails
                        binding.localStatusText.text = "Calling..."

                        binding.callPickUpView.setDoctorName(this@TwilioVideoCallActivity.roomDetails!!.doctorName)

                        binding.videoControls.visibility = GONE

                        binding.callPickUpView.setDoctorName(this@TwilioVideoCallActivity.roomDetails!!.doctorName)
                    }
                    is NetworkResult.Detailed -> {
                        if (value.message != null) {
                            Toast.makeText(
                                this@TwilioVideoCallActivity,
                                value.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    is NetworkResult.Empty -> {

                    }
                }
            }
        }

        viewModel.initAudioSwitch(callController!!)
        // Runs whenever the device list or selection changes. When no device is reported as
        // selected, the previously stored selection is shown.
        callController!!.start { audioDevices, selectedDevice ->
            viewModel.audioDevices = ArrayList(audioDevices)

            if (selectedDevice != null) {
                viewModel.selectedAudioDevice = selectedDevice
            }

            viewModel.selectedAudioDevice?.let {
                setAudioDevice(it)
            }

            Log.d("mytag", "audioDevices: $audioDevices, selectedDevice: ${viewModel.selectedAudioDevice}")
        }

        lifecycleScope.launch {
            // Collection stops whenever the activity drops below RESUMED and restarts on resume,
            // so the elapsed-time text is refreshed only while resumed.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.elapsedSeconds.collectLatest {
                    binding.localNameText.text = viewModel.getElapsedTimeText()
                }
            }
        }

        // The local avatar, which also enters PiP on click, is shown only while the remote side is
        // connected.
        viewModel.callState.observe(this, Observer {
            when (it) {
                TwilioViewModel.CallState.REMOTE_PARTICIPANT_CONNECTED -> {
                    binding.localAvatar.visibility = VISIBLE
                }

                else -> {
                    binding.localAvatar.visibility = INVISIBLE
                }
            }
        })

        onBackPressedDispatcher.addCallback(backPressedCallback)
        binding.localAvatar.setOnClickListener {
            enterPipMode()
        }
        binding.videoControls.setVideoControllerListener(this)
        binding.callPickUpView.setListener(this)
    }

    /**
     * Order: stop audio routing and restore the volume stream, then disconnect, then release the
     * local tracks and null them so nothing reuses a released track.
     */
    override fun onDestroy() {
        Log.d("mytag", "onDestroy called")

        // Audio Listener
        callController!!.stop()
        volumeControlStream = previousVolumeStream

        // Close the room
        if (room != null && room!!.state != Room.State.DISCONNECTED) {
            room!!.disconnect()
            disconnectRequested = true
        }

        // Local Media Tracks
        if (localAudioTrack != null) {
            localAudioTrack!!.release()
            localAudioTrack = null
        }

        if (localVideoTrack != null) {
            localVideoTrack!!.release()
            localVideoTrack = null
        }

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        Log.d("mytag", "onPictureInPictureModeChanged")
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Controls hidden by enterPipMode are restored only when leaving PiP.
        if (!isInPictureInPictureMode) {
            showAllControls()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults means the request was cancelled and is ignored. A denial shows the
        // settings dialog instead.
        if (requestCode == twilioPermissionUtil.requestCode && grantResults.isNotEmpty()) {
            if (hasCallPermissions()) {
                setupLocalTracks()
            } else {
                PermissionDialogHelper.showPermissionDialog(this)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        val newParameters = createEncodingParameters()

        // Recreates the camera track at 720p and 30 fps when it is missing but permissions exist.
        // When already in a room, it is published right away. cameraCapturer must have been
        // created by setupLocalTracks.
        if (localVideoTrack == null && hasCallPermissions()) {
            val videoFormat = VideoFormat(VideoDimensions.HD_720P_VIDEO_DIMENSIONS, 30)
            localVideoTrack =
                LocalVideoTrack.create(this, true, cameraCapturer!!, videoFormat, VIDEO_TRACK_NAME)

            localVideoTrack!!.addSink(binding.remoteVideo)

            if (localParticipant != null) {
                localParticipant!!.publishTrack(localVideoTrack!!)
                // New bitrates are applied to a live participant only when they differ from the
                // last ones used.
                if (newParameters != encodingParameters) {
                    Log.d("mytag", "newEncodingParameters")
                    localParticipant!!.setEncodingParameters(newParameters)
                }
            }
        }

        // Always stored, so a later connectToRoom uses the latest preference values.
        encodingParameters = newParameters

        // Room callbacks may have changed the state while paused, so the banner is re-synced with
        // the room state on resume.
        if(room != null){
            if(room!!.state == Room.State.RECONNECTING){
                showNetworkIssue(true, "There is an issue with your network...")
            }else{
                showNetworkIssue(false)
            }
        }
    }

    /**
     * Pressing home during an active call enters PiP. In other call states, the activity is simply
     * left.
     */
    override fun onUserLeaveHint() {
        Log.d("mytag", "onUserLeaveHint() called")
        if (viewModel.callState.value == TwilioViewModel.CallState.REMOTE_PARTICIPANT_CONNECTED) {
            enterPipMode()
        }
    }

    fun showAllControls() {
        Log.d("mytag", "showAllControls called")
        binding.videoControls.visibility = VISIBLE
        binding.localNetworkIndicator.visibility = VISIBLE
        binding.remoteNetworkIndicator.visibility = VISIBLE
        binding.localAvatar.visibility = VISIBLE
        binding.remoteAvatar.visibility = VISIBLE
        binding.controlsLayout.visibility = VISIBLE

        // The card is shown only while a remote participant is tracked. Otherwise it would show an
        // empty remote frame.
        if (remoteIdentity != null) {
            binding.videoCard.visibility = VISIBLE
        }

    }

    fun showEndCallDialog() {
        AlertDialog.Builder(this)
            .setTitle("End Video Call ?")
            .setMessage("Are you sure you want to exit?")
            .setNegativeButton("No", null)
            .setPositiveButton("Yes") { _, _ ->
                room?.disconnect()

                showFeedbackDialog()
            }.create().show()
    }

    fun showFeedbackDialog() {
        // Without a session id, there is nothing to attach feedback to, so the activity just
        // finishes.
        if (sessionId == 0) {
            finish()
        } else {
            val dialogFragment = VideoCallFeedbackFragment.create2()
            dialogFragment.setSessionId(sessionId)
            dialogFragment.videoCallActivity = this

            dialogFragment.show(
                supportFragmentManager,
                "TAG"
            )
        }
    }

    fun showNetworkIssue(isVisible: Boolean, message: String? = null) {
        // Shared by the local reconnect state and the remote one. A false from either hides the
        // banner even if the other is still reconnecting.
        binding.controlsBinding.container.visibility = if (isVisible) VISIBLE else GONE

        if (isVisible) {
            binding.controlsBinding.messageText.text = message
            val white = ContextCompat.getColor(this, R.color.white)
            val filter = SimpleColorFilter(white)
            // "**" matches every layer, so the whole animation is tinted white. The callback is
            // added again on every show.
            val keypath = KeyPath("**")
            binding.controlsBinding.animationView.addValueCallback(
                keypath,
                LottieProperty.COLOR_FILTER,
                LottieValueCallback(filter)
            )

            binding.controlsBinding.animationView.playAnimation()

        } else {
            binding.controlsBinding.animationView.cancelAnimation()
        }
    }

    /*
   CallPickUpListener
    */
    override fun onAccept() {
        Log.d("mytag", "onCallAnswer called")
        binding.localStatusText.text = "Connecting..."
        binding.callPickUpView.visibility = GONE

        // Needs token and roomDetails from the roomDetailsState Value. Calling before that arrives
        // throws.
        connectToRoom(roomDetails!!.roomName, token)

        binding.videoControls.visibility = VISIBLE
    }

    /**
     * Rejecting closes the screen without ever joining the room.
     */
    override fun onReject() {
        Log.d("mytag", "onCallRejected called")
        finish()
    }

    /*
    Video Control Listener
     */
    override fun onControlClicked(control: VideoControlsView.Control) {
        Log.d("mytag", "onVideoControllerEvent: $control")
        when (control) {
            VideoControlsView.Control.FLIP_CAMERA -> {
                if (cameraCapturer != null) {
                    // The source is read before switching. Leaving the back camera means the front
                    // is now active, so the preview is mirrored.
                    val prevCameraSource = cameraCapturer!!.getCameraSource()
                    cameraCapturer!!.switchCamera()
                    // The mirror is set on whichever view currently holds the local track: the
                    // card when it is visible, otherwise the full-screen view.
                    if (binding.localVideo.visibility == VISIBLE) {
                        binding.localVideo.mirror =
                            (prevCameraSource === CameraCapturer.CameraSource.BACK_CAMERA)
                    } else {
                        binding.remoteVideo.mirror =
                            (prevCameraSource === CameraCapturer.CameraSource.BACK_CAMERA)
                    }
                }
            }
            VideoControlsView.Control.VIDEO_OUTPUT -> {
                if (localVideoTrack != null) {
                    // The track is toggled. When it is being disabled, the container shows the
                    // user's initial in place of the video.
                    val enable = !localVideoTrack!!.isEnabled
                    if (enable) {
                        binding.videoContainer.visibility = GONE
                    } else {
                        Log.d("mytag", "roomDetails!!.doctorName: ${roomDetails!!.doctorName}")
                        binding.reconnectText.text = viewModel.getDoctorInitial(roomDetails!!.userName).toString()
                        binding.videoContainer.visibility = VISIBLE
                    }

                    localVideoTrack!!.enable(enable)
                    binding.videoControls.updateControlState(VideoControlsView.Control.VIDEO_OUTPUT, enable)
                }
            }
            VideoControlsView.Control.MUTE -> {
                if (localAudioTrack != null) {
                    // Toggles the microphone track and keeps the mute indicator and control icon
                    // in step with the new state.
                    val enable = !localAudioTrack!!.isEnabled
                    if (enable) {
                        binding.bottomLayout.visibility = GONE
                    } else {
                        binding.bottomLayout.visibility = VISIBLE
                    }
                    localAudioTrack!!.enable(enable)
                    binding.videoControls.updateControlState(VideoControlsView.Control.MUTE, enable)
                }
            }
            VideoControlsView.Control.AUDIO_OUTPUT -> {
                showAudioOutputDialog()
            }
            VideoControlsView.Control.END_CALL -> {
                showEndCallDialog()
            }

            else -> {

            }
        }
    }

    /**
     * Reflects the routed audio device in the controls view.
     */
    fun setAudioDevice(audioDevice: AudioDevice) {
        binding.videoControls.setAudioDeviceOutput(audioDevice)
    }

    @SuppressLint("NewApi")
    fun enterPipMode() {
        Log.d("mytag", "startPIPMode() called, hasPermission: ${isPipPermissionGranted()}")

        // Both checks are needed: the device feature, and the per-app permission that the user can
        // turn off in settings. pipParams is non-null here because isPipSupported implies API 26
        // or higher.
        if (isPipSupported && isPipPermissionGranted()) {
            hideControls()

            this.enterPictureInPictureMode(pipParams!!)
        } else {
            Log.d("mytag", "startPIPMode() called, permission it not present")
            /*
            Either permission is not granted from settings
            or the device is incompatible with picture in picture
             */
        }
    }

    /**
     * Reads the per-app PiP setting. From API 29, unsafeCheckOpNoThrow replaces the deprecated
     * checkOpNoThrow. A missing service or an API level below 26 gives false.
     */
    private fun isPipPermissionGranted(): Boolean {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOps?.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(),
                    packageName
                ) == AppOpsManager.MODE_ALLOWED
            } else {
                appOps?.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(),
                    packageName
                ) == AppOpsManager.MODE_ALLOWED
            }
        } else false
    }
}
