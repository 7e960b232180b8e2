package app.labs.dialog

import android.view.View
import app.resources.ids.R
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Subclasses share this layout, and the holder looks up no views.
 */
abstract class BaseLayoutModel : EpoxyModelWithHolder<BaseLayoutModel.ItemHolder>() {
    override fun getDefaultLayout(): Int {
         return R.layout.item_upper_then_lower
    }

    class ItemHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
        }
    }
}
