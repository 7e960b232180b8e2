package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * Layout-only placeholder with nothing to bind. Its holder looks up no views.
 */
@EpoxyModelClass(layout = R.layout.vp_empty_spacer_model_layout)
abstract class PlaceholderModel : EpoxyModelWithHolder<PlaceholderModel.PlaceholderHolder>() {

    class PlaceholderHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {

        }
    }
}
