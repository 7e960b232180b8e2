package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * Static disclaimer with no attributes. Every instance binds the same, and the holder keeps no
 * views.
 */
@EpoxyModelClass
abstract class DependentDisclaimerModel :
    EpoxyModelWithHolder<DependentDisclaimerModel.DependentDisclaimerHolder>() {

    override fun getDefaultLayout(): Int = R.layout.dependent_disclaimer_layout

    class DependentDisclaimerHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {

        }
    }
}
