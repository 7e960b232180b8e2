package reimbursement.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import resources.LayoutIds

/**
 * Static spacer row with no attributes, so instances differ only by their Epoxy id.
 */
@EpoxyModelClass
abstract class SpacerItemModel: EpoxyModelWithHolder<SpacerItemModel.SpacerHolder>() {
    override fun getDefaultLayout(): Int {
        return LayoutIds.item_spacer
    }

    class SpacerHolder: EpoxyHolder() {
        override fun bindView(itemView: View) {
            // Static layout, no views to bind
        }
    }
}
