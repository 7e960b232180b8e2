package app.models2

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class BaseRecyclerModel : EpoxyModelWithHolder<BaseRecyclerModel.ModelHolder>() {

    /**
     * Holds no view references, so binding looks nothing up.
     */
    class ModelHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {

        }
    }
}
