package reimbursement.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import resources.LayoutIds

/**
 * Fixed placeholder row with no attributes, so every instance binds the same static layout.
 */
@EpoxyModelClass
abstract class PlaceholderItemModel: EpoxyModelWithHolder<PlaceholderItemModel.PlaceholderHolder>() {
    override fun getDefaultLayout(): Int {
        return LayoutIds.item_placeholder
    }

    override fun bind(holder: PlaceholderHolder) {
        super.bind(holder)
    }


    class PlaceholderHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            // Static layout, no views to bind
        }
    }
}
