package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Carries no attributes and binds no views. bind and bindView keep only the base behaviour.
 */
@EpoxyModelClass
abstract class EmptyCardModel : EpoxyModelWithHolder<EmptyCardModel.Holder>() {
    override fun bind(holder: Holder) {
        super.bind(holder)
    }

    class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) {
        }
    }

}
