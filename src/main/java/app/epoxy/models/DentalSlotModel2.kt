package app.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.dental.DentalSlot

/**
 * Shows one dental slot's time text; dentalSlot is lateinit and must be set before bind.
 */
@EpoxyModelClass(layout = R.layout.slot_time_selected_layout)
abstract class DentalSlotModel2 : EpoxyModelWithHolder<DentalSlotModel2.DentalSlotHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignDentalSlot")

    lateinit var dentalSlot: DentalSlot

    override fun bind(holder: DentalSlotHolder) {
        super.bind(holder)
        holder.timeTextView.text = dentalSlot.slot
    }

    /**
     * Must stay the same as the layout in the annotation.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.slot_time_selected_layout
    }

    class DentalSlotHolder : EpoxyHolder() {
        lateinit var timeTextView: TextView

        override fun bindView(itemView: View) {
            timeTextView = itemView.findViewById(R.id.time_textview)
        }
    }
}
