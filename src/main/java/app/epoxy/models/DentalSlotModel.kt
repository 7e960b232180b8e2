package app.epoxy.models

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.dental.DentalSlot
import app.dashboard.DentalSlotController

/**
 * One tappable time slot. It always inflates the enabled slot layout, whatever the slot's data.
 */
@EpoxyModelClass
abstract class DentalSlotModel : EpoxyModelWithHolder<DentalSlotModel.DentalSlotHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignDentalSlot")
    lateinit var dentalSlot: DentalSlot

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: DentalSlotController.DentalSlotListener

    class DentalSlotHolder : EpoxyHolder() {
        lateinit var timeTextView: TextView
        lateinit var parentLayout: LinearLayout
        override fun bindView(itemView: View) {
            timeTextView = itemView.findViewById(R.id.time_textview)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }

    }

    override fun bind(holder: DentalSlotHolder) {
        super.bind(holder)
        holder.timeTextView.text = dentalSlot.slot
        // Selection goes to the listener with the bound slot. This model keeps no selected state
        // of its own.
        holder.parentLayout.setOnClickListener { onSlotClick(it) }
    }

    private fun onSlotClick(it: View?) {
        listener.onDentalSlotSelected(dentalSlot)

    }

    override fun getDefaultLayout(): Int {
        return R.layout.slot_time_layout_enabled
    }
}
