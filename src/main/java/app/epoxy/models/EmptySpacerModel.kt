package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * Layout-only spacer. It has no attributes, so every instance binds identically and its holder
 * looks up no views.
 */
@EpoxyModelClass(layout = R.layout.empty_layout_spacer)
abstract class EmptySpacerModel : EpoxyModelWithHolder<EmptySpacerModel.EmptySpacerHolder>() {

    class EmptySpacerHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
        }
    }
}
