package app.epoxy.models

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.dashboard.SlotController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.SlotData

/**
 * A single tappable slot that shows the slot's start_title.
 */
@EpoxyModelClass
abstract class SlotTimeModel : EpoxyModelWithHolder<SlotTimeModel.SlotTimeHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignSlot")
    lateinit var slot: SlotData

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: SlotController.SlotSelectListener

    override fun getDefaultLayout(): Int {
        return R.layout.slot_time_layout_enabled
    }

    override fun bind(holder: SlotTimeHolder) {
        super.bind(holder)

        holder.timeTextView.text = slot.start_title

        // Set again on every bind so a recycled view reports its current slot, not the one it
        // showed before.
        holder.parentLayout.setOnClickListener {
            listener.onSlotSelected(slot)
        }
    }

    class SlotTimeHolder : EpoxyHolder() {
        lateinit var timeTextView: TextView
        lateinit var parentLayout: LinearLayout

        /**
         * Views are looked up once per item view and reused across binds.
         */
        override fun bindView(itemView: View) {
            timeTextView = itemView.findViewById(R.id.time_textview)
            parentLayout = itemView.findViewById(R.id.parentLayout)

        }
    }
}
