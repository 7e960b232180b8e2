package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * Shows a fixed placeholder layout. The holder looks up no views because nothing in it changes.
 */
@EpoxyModelClass
abstract class OfflineConsultPlaceholderModel
    :EpoxyModelWithHolder<OfflineConsultPlaceholderModel.OfflineConsultPlaceholderHolder>(){

    override fun getDefaultLayout(): Int {
        return R.layout.layout_placeholder_consult_offline
    }


    class OfflineConsultPlaceholderHolder :EpoxyHolder(){
        override fun bindView(itemView: View) {

        }
    }

}
