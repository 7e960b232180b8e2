package reimbursement.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import reimbursement.LayoutIds

/**
 * Has no attributes, so every spacer binds the same way and only the layout sets its size.
 */
@EpoxyModelClass()
abstract class SpacerModel :
    EpoxyModelWithHolder<SpacerModel.SpacerHolder>() {


    override fun getDefaultLayout(): Int {
        return LayoutIds.spacerItem
    }

    class SpacerHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            // The layout has no views to bind.
        }
    }
}
