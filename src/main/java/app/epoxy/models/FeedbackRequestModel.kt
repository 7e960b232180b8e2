package app.epoxy.models

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.listeners.ActivityCallback
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.PubnubMessage

/**
 * Card built from a PubnubMessage showing time, patient and doctor. The submit button reports the
 * message's connectionId.
 */
@EpoxyModelClass
abstract class FeedbackRequestModel : EpoxyModelWithHolder<FeedbackRequestModel.FeedbackRequestHolder>() {

    @EpoxyAttribute
    lateinit var message: PubnubMessage

    @EpoxyAttribute
    lateinit var listener: ActivityCallback

    override fun bind(holder: FeedbackRequestHolder) {
        super.bind(holder)
        holder.timeTextView.text = message.markedOn
        holder.patientName.text = message.userName
        holder.doctorName.text = message.doctorName
        // Glide cancels any pending load on this view before starting a new one, so a recycled
        // card doesn't show an earlier doctor's image.
        Glide.with(holder.doctorImage).load(message.doctorImageUrl).into(holder.doctorImage)
        holder.submitButton.setOnClickListener {
            // The connectionId comes from the message bound to this model, not from the view.
            listener.onActivityRemoved(message.connectionId)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.feedback_required_itemview

    class FeedbackRequestHolder : EpoxyHolder() {

        lateinit var parentLayout: ConstraintLayout
        lateinit var timeTextView: TextView
        lateinit var patientName: TextView
        lateinit var doctorName: TextView
        lateinit var doctorImage: ImageFilterView
        lateinit var submitButton: RelativeLayout

        override fun bindView(itemView: View) {
            parentLayout = itemView.findViewById(R.id.parent)
            timeTextView = itemView.findViewById(R.id.time_slot)
            patientName = itemView.findViewById(R.id.patient_name)
            doctorName = itemView.findViewById(R.id.doc_name)
            doctorImage = itemView.findViewById(R.id.image)
            submitButton = itemView.findViewById(R.id.submit_button)
        }
    }
}
