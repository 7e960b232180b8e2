package app.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.SlotData

/**
 * Displays the chosen slot's start_title; no click handling is attached here.
 */
abstract class SlotTimeSelectedModel : EpoxyModelWithHolder<SlotTimeSelectedModel.SlotTimeHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignSlot")

    lateinit var slot: SlotData

    override fun getDefaultLayout() = R.layout.slot_time_selected_layout

    override fun bind(holder: SlotTimeHolder) {
        super.bind(holder)
        // Set on every bind, so a recycled holder never keeps another slot's time.
        holder.timeTextView.text = slot.start_title
    }

    class SlotTimeHolder : EpoxyHolder() {

        lateinit var timeTextView: TextView

        override fun bindView(itemView: View) {
            timeTextView = itemView.findViewById(R.id.time_textview)
        }

    }
}
