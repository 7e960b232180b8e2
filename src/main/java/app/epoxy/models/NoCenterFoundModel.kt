package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * Placeholder with no attributes. Bind only defers to the base class.
 */
@EpoxyModelClass
abstract class NoCenterFoundModel : EpoxyModelWithHolder<NoCenterFoundModel.NoCenterFoundHolder>() {

    override fun bind(holder: NoCenterFoundHolder) {
        super.bind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.no_center_found_layout

    class NoCenterFoundHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {

        }
    }
}
