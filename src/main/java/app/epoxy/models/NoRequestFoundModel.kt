package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * Empty-state row with a fixed layout. There is no data to bind, so the holder stays empty.
 */
@EpoxyModelClass
abstract class NoRequestFoundModel : EpoxyModelWithHolder<NoRequestFoundModel.NoRequestFoundHolder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.no_request_found_layout

    }

    class NoRequestFoundHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {

        }
    }
}
