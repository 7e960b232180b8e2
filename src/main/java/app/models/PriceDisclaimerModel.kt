package app.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/** The cart summary's fixed price disclaimer row; it has no attributes, so every instance looks the same. */
abstract class PriceDisclaimerModel : EpoxyModelWithHolder<PriceDisclaimerModel.PriceDisclaimerHolder>() {

    override fun getDefaultLayout() = R.layout.item_price_disclaimer

    class PriceDisclaimerHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
        }
    }
}
