package followup.slot

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.Adapter.consultation_slot_adapter.Time
import com.ixbelio.android.R

/**
 * This is the display-only variant: it has no listener, so tapping the selected slot does nothing.
 */
@EpoxyModelClass
abstract class SelectedTimeSlotModel : EpoxyModelWithHolder<SelectedTimeSlotModel.SelectedTimeSlotHolder>() {

    @EpoxyAttribute
    lateinit var time: Time

    override fun getDefaultLayout(): Int = R.layout.follow_up_time_selected_layout

    override fun bind(holder: SelectedTimeSlotHolder) {
        super.bind(holder)

        holder.timeTextView.text = time.showTime
    }

    /**
     * The view is looked up once in bindView and reused on every bind.
     */
    class SelectedTimeSlotHolder : EpoxyHolder() {
        lateinit var timeTextView: TextView

        override fun bindView(itemView: View) {
            timeTextView = itemView.findViewById(R.id.time_textview)
        }
    }
}
