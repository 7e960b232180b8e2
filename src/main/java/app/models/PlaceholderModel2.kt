package app.models

import android.view.View
import app.R
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Has no attributes and binds nothing, so every instance renders the same fixed layout.
 */
@EpoxyModelClass
abstract class PlaceholderModel2 : EpoxyModelWithHolder<PlaceholderModel2.PlaceholderHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.fixed_th_view_layout_vertical
    }

    class PlaceholderHolder : EpoxyHolder() {

        override fun bindView(itemView: View) {
            // Static layout, nothing to bind.
        }
    }
}
