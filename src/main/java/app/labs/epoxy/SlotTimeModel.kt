package app.labs.epoxy

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.example.labs_packages.model.Time
import listeners.SlotSelectionListener

/**
 * Shows one selectable time slot; tapping the row reports the bound Time to the listener.
 */
@EpoxyModelClass
abstract class SlotTimeModel : EpoxyModelWithHolder<SlotTimeModel.SlotTimeHolder>() {
    @EpoxyAttribute
    @set:JvmName("assignTime")
    lateinit var time: Time

    @EpoxyAttribute
    lateinit var slotSelectionListerner: SlotSelectionListener

    override fun bind(holder: SlotTimeHolder) {
        super.bind(holder)
        holder.timeTextView.text = time.label
        // Rebound on every bind so a recycled row reports the slot it currently shows, not the one
        // it showed before.
        holder.parentLayout.setOnClickListener(::onSlotClicked)
    }

    private fun onSlotClicked(view: View) {
        slotSelectionListerner.onSlotSelected(time)
    }

    override fun getDefaultLayout(): Int {
        return AppResourceIds.slotTimeLayout
    }

    /**
     * Views are looked up once per item view and reused across binds.
     */
    class SlotTimeHolder : EpoxyHolder() {
        lateinit var timeTextView: TextView
        lateinit var parentLayout: LinearLayout
        override fun bindView(itemView: View) {
            timeTextView = itemView.findViewById(ViewIds.timeText)
            parentLayout = itemView.findViewById(ViewIds.parentLayout)
        }
    }
}
