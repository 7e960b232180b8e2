package app.reimbursement.epoxy

import android.view.View
import app.resource2.LayoutIds
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Has no attributes, so its content never changes, and the layout alone provides the gap.
 */
@EpoxyModelClass
abstract class SpacerModel : EpoxyModelWithHolder<SpacerModel.SpacerHolder>() {

    class SpacerHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            // The spacer layout has no views to bind.
        }
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.layoutSpacer
    }
}
