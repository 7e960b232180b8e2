package app.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import app.dashboard.BookingActionCallbacks

/**
 * The layout comes from the annotation, so there is no getDefaultLayout override.
 */
@EpoxyModelClass(layout = R.layout.slot_home_info_view_layout)
abstract class InfoTextModel : EpoxyModelWithHolder<InfoTextModel.InfoTextHolder>() {

    @EpoxyAttribute
    lateinit var listener: BookingActionCallbacks

    override fun bind(holder: InfoTextHolder) {
        super.bind(holder)
        // The row keeps no state; a tap only asks the listener to refresh.
        holder.textView.setOnClickListener {
            listener.onRefreshRequested()
        }
    }

    class InfoTextHolder : EpoxyHolder() {
        lateinit var textView: TextView

        override fun bindView(itemView: View) {
            textView = itemView.findViewById(R.id.info_text)
        }
    }

}
