package app.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import xq.LayoutIds

/**
 * A fixed layout with no attributes, so every instance renders identically.
 */
abstract class PlaceholderModel :
    EpoxyModelWithHolder<PlaceholderModel.PlaceholderHolder>() {

    override fun getDefaultLayout() = LayoutIds.rv_placeholder

    class PlaceholderHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            // Static layout; nothing to bind
        }
    }
}
