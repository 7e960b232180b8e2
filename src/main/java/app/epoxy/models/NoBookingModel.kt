package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * A static empty-state layout. Nothing in it changes per item.
 */
@EpoxyModelClass(layout = R.layout.no_booking_available_layout)
abstract class NoBookingModel: EpoxyModelWithHolder<NoBookingModel.NoBookingHolder>() {

    class NoBookingHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {

        }

    }

    /**
     * Nothing is bound beyond the superclass behaviour.
     */
    override fun bind(holder: NoBookingHolder) {
        super.bind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.no_booking_available_layout
}
