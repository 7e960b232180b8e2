package app.epoxy.models

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.listeners.SignupCallback
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.PubnubMessage
import com.squareup.picasso.Picasso

/**
 * Chat card built from one PubnubMessage. The button hands that message's doctorId to the
 * listener.
 */
@EpoxyModelClass
abstract class ScheduleFollowUpModel : EpoxyModelWithHolder<ScheduleFollowUpModel.ScheduleFollowUpHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: SignupCallback

    @EpoxyAttribute
    @set:JvmName("assignMessage")
    lateinit var message: PubnubMessage

    override fun bind(holder: ScheduleFollowUpHolder) {
        super.bind(holder)
        holder.message.text = message.text.toString()
        // The click listener is set again on every bind, so a recycled view reports the doctorId
        // of the message bound now.
        holder.scheduleFollowUpBtn.setOnClickListener {
            this.listener.onSignupMessage(message.doctorId)
        }
        // Picasso is asked to load only when the URL is non-null and non-empty. Otherwise the
        // ImageView is left untouched.
        if (message.doctorProfileUrl != null && message.doctorProfileUrl.isNotEmpty()) {
            Picasso.get()
                    .load(message.doctorProfileUrl)
                    .error(R.drawable.doctor_profile_placeholder)
                    .placeholder(R.drawable.doctor_profile_placeholder)
                    .into(holder.imageDoctor)
        }
        holder.message.text = message.text
        holder.time.text = message.time
    }

    override fun getDefaultLayout(): Int = R.layout.layout_schedule_follow_up_card

    class ScheduleFollowUpHolder : EpoxyHolder() {

        lateinit var message: TextView
        lateinit var scheduleFollowUpBtn: RelativeLayout
        lateinit var time: TextView
        lateinit var imageDoctor: ImageView

        /**
         * Runs once per inflated view. The lateinit fields stay unset until then, and reading one
         * earlier throws.
         */
        override fun bindView(itemView: View) {
            message = itemView.findViewById(R.id.message)
            scheduleFollowUpBtn = itemView.findViewById(R.id.schedule_follow_up_btn)
            time = itemView.findViewById(R.id.textView147)
            imageDoctor = itemView.findViewById(R.id.imageFilterView3)
        }
    }

}
