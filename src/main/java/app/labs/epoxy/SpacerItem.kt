package app.labs.epoxy

import android.view.View
import app.resources.ids.AppResourceIds
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Only places the item_spacer layout between rows. It holds no views and binds nothing.
 */
@EpoxyModelClass
abstract class SpacerItem: EpoxyModelWithHolder<SpacerItem.SpacerHolder>()  {

    override fun getDefaultLayout(): Int = AppResourceIds.item_spacer

    class SpacerHolder : EpoxyHolder(){
        override fun bindView(itemView: View) {
        }

    }
}
