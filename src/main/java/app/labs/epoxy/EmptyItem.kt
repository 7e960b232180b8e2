package app.labs.epoxy

import android.view.View
import app.resources.ids.AppResourceIds
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * No attributes and nothing to bind. The item_empty layout alone decides what shows.
 */
@EpoxyModelClass
abstract class EmptyItem : EpoxyModelWithHolder<EmptyItem.EmptyHolder>() {

    override fun getDefaultLayout(): Int = AppResourceIds.item_empty

    class EmptyHolder : EpoxyHolder() {

        override fun bindView(itemView: View) {}

    }
}
