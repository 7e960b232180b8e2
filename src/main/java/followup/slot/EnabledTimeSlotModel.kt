package followup.slot

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.consult.sheet.TimeSelectionListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.Adapter.consultation_slot_adapter.Time
import com.ixbelio.android.R

/**
 * Both attributes are lateinit and must be set before bind, or reading them throws. Each bind
 * replaces the click listener, so a recycled view always reports its current slot.
 */
@EpoxyModelClass
abstract class EnabledTimeSlotModel :
    EpoxyModelWithHolder<EnabledTimeSlotModel.EnabledTimeSlotHolder>() {

    @EpoxyAttribute
    lateinit var time: Time

    @EpoxyAttribute
    lateinit var slotSelectionListerner: TimeSelectionListener

    override fun bind(holder: EnabledTimeSlotHolder) {
        super.bind(holder)

        holder.timeTextView.text = time.showTime
        holder.parentLayout.setOnClickListener {
            // The listener gets the exact Time instance this model was built with.
            slotSelectionListerner.onTimeSelected(time)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.follow_up_time_enabled_layout

    class EnabledTimeSlotHolder : EpoxyHolder() {
        lateinit var timeTextView: TextView
        lateinit var parentLayout: LinearLayout

        override fun bindView(itemView: View) {
            timeTextView = itemView.findViewById(R.id.time_textview)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }
    }
}
