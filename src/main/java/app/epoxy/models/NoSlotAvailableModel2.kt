package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

@EpoxyModelClass(layout = R.layout.no_slot_available_layout)
abstract class NoSlotAvailableModel2 : EpoxyModelWithHolder<NoSlotAvailableModel2.NoSlotHolder>() {

    /**
     * Nothing to bind. The layout is static, and the holder looks up no views.
     */
    override fun bind(holder: NoSlotHolder) {
        super.bind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.no_slot_available_layout
    }

    class NoSlotHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {

        }

    }
}
