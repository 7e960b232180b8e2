package app.labs.epoxy

import android.view.View
import android.widget.TextView
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.example.labs_packages.model.Time

/**
 * One time slot that can no longer be booked (the base of the generated TimeDisabledModel): it
 * shows the slot's label on a disabled row and takes no taps.
 */
abstract class TimeDisabledBaseModel : EpoxyModelWithHolder<TimeDisabledBaseModel.TimeDisabledHolder>() {

    lateinit var time: Time

    override fun bind(holder: TimeDisabledHolder) {
        super.bind(holder)
        holder.timeTextView.text = time.label
        holder.timeTextView.isEnabled = false
    }

    override fun getDefaultLayout(): Int {
        return AppResourceIds.slotTimeDisabledLayout
    }

    class TimeDisabledHolder : EpoxyHolder() {
        lateinit var timeTextView: TextView
        override fun bindView(itemView: View) {
            timeTextView = itemView.findViewById(ViewIds.timeText)
        }
    }
}
