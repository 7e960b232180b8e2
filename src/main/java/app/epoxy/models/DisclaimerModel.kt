package app.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * Single text row showing the disclaimer string it is given.
 */
@EpoxyModelClass
abstract class DisclaimerModel : EpoxyModelWithHolder<DisclaimerModel.DisclaimerHolder>() {

    @EpoxyAttribute
    lateinit var disclaimer: String

    override fun bind(holder: DisclaimerHolder) {
        super.bind(holder)
        // disclaimer is lateinit, so it must be set before binding or reading it throws.
        holder.disclaimerTextView.text = disclaimer
    }

    override fun getDefaultLayout(): Int = R.layout.hospital_request_price_disclaimer_epoxy_model

    class DisclaimerHolder : EpoxyHolder() {

        lateinit var disclaimerTextView: TextView

        override fun bindView(itemView: View) {
            disclaimerTextView = itemView.findViewById(R.id.disclaimerTextView)
        }
    }

}
