package com.ixbelio.android.customView

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import app.audio.AudioIconMapper
import com.ixbelio.android.R
import com.twilio.audioswitch.AudioDevice

class VideoControlsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    View.OnClickListener {
    /**
     * Any control click reads this field, so setVideoControllerListener must be called before the
     * view can be tapped.
     */
    private lateinit var listener: VideoControllerListener

    private var speakerOutputIcon: ImageView;
    private var muteIcon: ImageView;
    private var videoOutputIcon: ImageView;
    private var flipCameraIcon: ImageView;
    private var endCallIcon: ImageView;

    private var speakerOutputTitleTextView: TextView;
    private var muteTextView: TextView;
    private var videoOnTextView: TextView;

    /**
     * Both colours are read on each updateControlState call. Changing them affects only later
     * updates, not icons already tinted.
     */
    var greyColor: Int = Color.parseColor("#828182")
    var whiteColor: Int = Color.parseColor("#FFFFFF")


    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view = layoutInflater.inflate(R.layout.video_call_controller_layout, this, true)

        speakerOutputIcon = view.findViewById(R.id.speakerOutputIcon)
        muteIcon = view.findViewById(R.id.muteIcon)
        videoOutputIcon = view.findViewById(R.id.videoOutputIcon)
        flipCameraIcon = view.findViewById(R.id.flipCameraIcon)
        endCallIcon = view.findViewById(R.id.endCallIcon)

        speakerOutputTitleTextView = view.findViewById(R.id.speakerOutputTitleTextView)
        muteTextView = view.findViewById(R.id.muteTextView)
        videoOnTextView = view.findViewById(R.id.videoOnTextView)

        speakerOutputIcon.setOnClickListener(this)
        muteIcon.setOnClickListener(this)
        videoOutputIcon.setOnClickListener(this)
        flipCameraIcon.setOnClickListener(this)
        endCallIcon.setOnClickListener(this)
    }

    /**
     * No state is kept here; each control shows whatever the last call passed. A true value gives
     * the dark background with a white icon, and false gives the white background with a grey
     * icon. AUDIO_OUTPUT, FLIP_CAMERA and END_CALL calls change nothing; the audio icon and label
     * are set through setAudioDeviceOutput.
     */
    fun updateControlState(type: Control, on: Boolean) {
        when (type) {
            Control.MUTE -> {

                if (on) {
                    muteIcon.setBackgroundResource(R.drawable.grey_background_round_525252)
                    ImageViewCompat.setImageTintList(muteIcon, ColorStateList.valueOf(whiteColor))
                    muteTextView.text = "Mute"
                } else {
                    muteIcon.setBackgroundResource(R.drawable.white_background_round)
                    ImageViewCompat.setImageTintList(muteIcon, ColorStateList.valueOf(greyColor))
                    muteTextView.text = "Un-mute"
                }

            }
            Control.VIDEO_OUTPUT -> {
                if (on) {
                    videoOutputIcon.setBackgroundResource(R.drawable.grey_background_round_525252)
                    ImageViewCompat.setImageTintList(videoOutputIcon, ColorStateList.valueOf(whiteColor))
                    videoOnTextView.text = "Video On"
                } else {
                    videoOutputIcon.setBackgroundResource(R.drawable.white_background_round)
                    ImageViewCompat.setImageTintList(videoOutputIcon, ColorStateList.valueOf(greyColor))
                    videoOnTextView.text = "Video Off"
                }
            }
            else -> {
            }
        }

    }

    /**
     * Clicks are only forwarded. The view never updates its own icons, so the listener has to call
     * updateControlState to reflect the result.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.speakerOutputIcon -> {
                    listener.onControlClicked(Control.AUDIO_OUTPUT)
                }
                R.id.muteIcon -> {
                    listener.onControlClicked(Control.MUTE)
                }
                R.id.videoOutputIcon -> {
                    listener.onControlClicked(Control.VIDEO_OUTPUT)
                }
                R.id.flipCameraIcon -> {
                    listener.onControlClicked(Control.FLIP_CAMERA)
                }
                R.id.endCallIcon -> {
                    listener.onControlClicked(Control.END_CALL)
                }
            }
        }
    }

    fun setAudioDeviceOutput(audioDevice: AudioDevice) {
        speakerOutputTitleTextView.text = audioDevice.name
        // A TextView must be selected for a marquee ellipsize to scroll, which lets long device
        // names move when the layout uses one.
        speakerOutputTitleTextView.isSelected = true

        speakerOutputIcon.setImageResource(AudioIconMapper.iconFor(audioDevice))
    }

    fun setVideoControllerListener(listener: VideoControllerListener) {
        this.listener = listener
    }

    enum class Control {
        AUDIO_OUTPUT,
        MUTE,
        VIDEO_OUTPUT,
        FLIP_CAMERA,
        END_CALL
    }

    interface VideoControllerListener {
        fun onControlClicked(type: Control)
    }

}
