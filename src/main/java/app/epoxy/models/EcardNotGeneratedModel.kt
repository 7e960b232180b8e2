package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * Static placeholder row with layout only. It has no attributes or bound views, so every instance
 * renders identically.
 */
@EpoxyModelClass
abstract class EcardNotGeneratedModel: EpoxyModelWithHolder<EcardNotGeneratedModel.EcardNotGeneratedHolder>() {

    override fun bind(holder: EcardNotGeneratedModel.EcardNotGeneratedHolder) {
        super.bind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.ecard_not_generated_layout

    class EcardNotGeneratedHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {

        }
    }
}
