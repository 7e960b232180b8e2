package app.claims.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * The holder looks up no views, so bind has nothing to fill in and the card shows only its layout.
 */
abstract class PlaceholderItem: EpoxyModelWithHolder<PlaceholderItem.PlaceholderHolder>() {
    class PlaceholderHolder: EpoxyHolder() {
        override fun bindView(itemView: View) {
        }

    }
}
