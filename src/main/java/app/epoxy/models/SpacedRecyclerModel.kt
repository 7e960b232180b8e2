package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ixbelio.android.R

@EpoxyModelClass
abstract class SpacedRecyclerModel: EpoxyModelWithHolder<SpacedRecyclerModel.Holder>() {

    class Holder: EpoxyHolder() {
        lateinit var recyclerView: EpoxyRecyclerView

        override fun bindView(itemView: View) {
            recyclerView = itemView.findViewById(R.id.recycler_view)
        }

    }

    /**
     * All eight spacing values default to 0 when not set.
     */
    @EpoxyAttribute
    var marginTop: Int = 0

    @EpoxyAttribute
    var marginEnd: Int = 0

    @EpoxyAttribute
    var marginBottom: Int = 0

    @EpoxyAttribute
    var marginStart: Int = 0

    @EpoxyAttribute
    var paddingTop: Int = 0

    @EpoxyAttribute
    var paddingEnd: Int = 0

    @EpoxyAttribute
    var paddingBottom: Int = 0

    @EpoxyAttribute
    var paddingStart: Int = 0

    override fun bind(holder: Holder) {
        // A fresh SlotSectionController becomes the adapter on every bind. The arguments go
        // margins first, then paddings, each in the order top, end, bottom, start, and must match
        // addTimeSlotModels' parameter order.
        val slotSectionController = SlotSectionController()
        holder.recyclerView.adapter = slotSectionController
        slotSectionController.addTimeSlotModels(marginTop, marginEnd, marginBottom ,marginStart, paddingTop, paddingEnd, paddingBottom, paddingStart)
    }

}
