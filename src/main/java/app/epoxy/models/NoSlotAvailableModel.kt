package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * Static placeholder with no attributes. Bind and bindView do nothing beyond the base class.
 */
@EpoxyModelClass
abstract class NoSlotAvailableModel : EpoxyModelWithHolder<NoSlotAvailableModel.NoSlotAvailableHolder>() {
    override fun bind(holder: NoSlotAvailableHolder) {
        super.bind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.no_slot_available_offline_layout

    class NoSlotAvailableHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
        }
    }
}
