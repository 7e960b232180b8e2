package app.epoxy.models

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.activity.ResponseCallback

/**
 * Voice/video picker. Once a CallMode is set, exactly one tick shows as selected. While it is
 * null, both show unselected.
 */
@EpoxyModelClass
abstract class CallPreferenceModel : EpoxyModelWithHolder<CallPreferenceModel.Holder>() {

    @EpoxyAttribute
    @set:JvmName("assignListener")

    lateinit var listener: ResponseCallback

    @EpoxyAttribute
    var selectedCallPreference: CallMode? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Set default images
        holder.voiceCheckboxImageView.setImageResource(R.drawable.tick_unselected_online)
        holder.videoCheckboxImageView.setImageResource(R.drawable.tick_unselected_online)

        // Update UI based on the selected call preference
        selectedCallPreference?.let { updateSelection(holder, it) }

        holder.voiceCallLayout.setOnClickListener {
            onVoiceClick(holder, it)
        }

        holder.videoCallLayout.setOnClickListener {
            onVideoClick(holder, it)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.call_preference_layout
    }

    private fun onVoiceClick(holder: Holder, view: View) {
        // The choice is stored on the model so a rebind of this same instance redraws the same
        // tick.
        selectedCallPreference = CallMode.VOICE
        updateSelection(holder, CallMode.VOICE)
        // The listener is called after the ticks are updated, with the mode that was tapped.
        listener.onResult(CallMode.VOICE)
    }

    private fun onVideoClick(holder: Holder, view: View) {
        selectedCallPreference = CallMode.VIDEO
        updateSelection(holder, CallMode.VIDEO)
        listener.onResult(CallMode.VIDEO)
    }

    /**
     * Only VOICE and VIDEO change the images. Any other CallMode leaves both as they are.
     */
    fun updateSelection(holder: Holder, selectedCallPreference: CallMode) {
        if (selectedCallPreference == CallMode.VOICE) {
            holder.voiceCheckboxImageView.setImageResource(R.drawable.tick_selected_online)
            holder.videoCheckboxImageView.setImageResource(R.drawable.tick_unselected_online)
        } else if (selectedCallPreference == CallMode.VIDEO) {
            holder.videoCheckboxImageView.setImageResource(R.drawable.tick_selected_online)
            holder.voiceCheckboxImageView.setImageResource(R.drawable.tick_unselected_online)
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var voiceCallLayout: ConstraintLayout
        lateinit var videoCallLayout: ConstraintLayout
        lateinit var voiceCheckboxImageView: ImageView
        lateinit var videoCheckboxImageView: ImageView

        override fun bindView(itemView: View) {
            voiceCallLayout = itemView.findViewById(R.id.voiceCallLayout)
            videoCallLayout = itemView.findViewById(R.id.videoCallLayout)
            voiceCheckboxImageView = itemView.findViewById(R.id.voiceCheckboxImageView)
            videoCheckboxImageView = itemView.findViewById(R.id.videoCheckboxImageView)
        }
    }

}
