package app.reimbursement.epoxy

import android.view.View
import android.widget.TextView
import app.resource2.LayoutIds
import app.resource2.ViewIds
import claims.epoxy.ClaimStatusModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.akzo_reimbursement.pojo.SpecialInformation

/**
 * Shows the claim outcome title, a Know More link and an optional description.
 */
@EpoxyModelClass
abstract class SpecialInformationModel :
    EpoxyModelWithHolder<SpecialInformationModel.SpecialInformationHolder>() {

    @EpoxyAttribute
    var approved: Boolean = false

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var listener: ClaimStatusModel.Listener

    @EpoxyAttribute
    var specialInformation: SpecialInformation? = null

    override fun getDefaultLayout(): Int = LayoutIds.specialInformationItem

    override fun bind(holder: SpecialInformationHolder) {
        super.bind(holder)

        // true gives the settled title, false the partially approved one.
        if (approved) {
            holder.titleTextView.text = "Claim Approved and Settled"
        } else {
            holder.titleTextView.text = "Claim partially Approved"
        }

        holder.knowMoreLink.apply {
            text = "Know More"
            // Underlined through the paint flag rather than a span.
            paint?.isUnderlineText = true
        }.setOnClickListener {
            listener.showDocuments()
        }

        // A null value hides the description. Both branches set visibility so a recycled view does
        // not keep the last state.
        specialInformation?.let {
            holder.optionalDescriptionTextView.visibility = View.VISIBLE
            holder.optionalDescriptionTextView.text = it.text
        } ?: kotlin.run {
            holder.optionalDescriptionTextView.visibility = View.GONE
        }

    }

    class SpecialInformationHolder : EpoxyHolder() {
        lateinit var knowMoreLink: TextView
        lateinit var titleTextView: TextView
        lateinit var optionalDescriptionTextView: TextView

        override fun bindView(itemView: View) {
            knowMoreLink = itemView.findViewById(ViewIds.knowMoreLink)
            titleTextView = itemView.findViewById(ViewIds.titleTextView)
            optionalDescriptionTextView = itemView.findViewById(ViewIds.optionalDescriptionTextView)
        }
    }
}
