package app.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * Shows a single vertical name on the consultation checkout layout.
 */
@EpoxyModelClass
abstract class VerticalDetailsModel :
    EpoxyModelWithHolder<VerticalDetailsModel.VerticalDetailsHolder>() {

    @EpoxyAttribute
    lateinit var verticalName: String

    override fun getDefaultLayout(): Int {
        return R.layout.layout_consultation_checkout_vertical_details
    }

    override fun bind(holder: VerticalDetailsHolder) {
        super.bind(holder)
        // verticalName is lateinit, so binding before it is set throws
        // UninitializedPropertyAccessException.
        holder.verticalNameTextView.text = verticalName
    }

    class VerticalDetailsHolder : EpoxyHolder() {

        lateinit var verticalNameTextView: TextView

        override fun bindView(itemView: View) {
            verticalNameTextView = itemView.findViewById(R.id.verticalNameTextView)
        }
    }
}
