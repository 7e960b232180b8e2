package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

@EpoxyModelClass
abstract class NoRequestFoundDentalModel:EpoxyModelWithHolder<NoRequestFoundDentalModel.NoRequestFoundDentalHolder>() {


    override fun getDefaultLayout(): Int {
        return R.layout.no_request_found_layout_dental
    }

    class NoRequestFoundDentalHolder:EpoxyHolder(){


        /**
         * The layout is static, so the holder keeps no view references and binds nothing.
         */
        override fun bindView(itemView: View) {

        }
    }
}
