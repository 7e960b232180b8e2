package reimbursement.epoxy

import android.view.View
import android.widget.TextView
import app.diagnosis.ClaimStatusController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.reimbursement.model.ClaimBill
import com.melsania.reimbursement.model.IpdStatus
import reimbursement.res.LayoutIds
import reimbursement.res.ViewIds

@EpoxyModelClass
abstract class IpdStatusModel : EpoxyModelWithHolder<IpdStatusModel.Holder>() {

    @EpoxyAttribute
    lateinit var listener: ClaimStatusController.ClaimStatusListener
    @EpoxyAttribute
    lateinit var ipdStatus: IpdStatus
    @EpoxyAttribute
    var claimBills: List<ClaimBill>? = null
    @EpoxyAttribute
    var optionalDescription: String? = null
    @EpoxyAttribute
    @get:JvmName("isShowDetails")
    var showDetails: Boolean = false

    /**
     * Views are recycled, so every visibility and text is set on each bind, never left from a
     * previous item.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleTextView.text = ipdStatus.label

        // The link is shown only for a non-empty bill list, which is what the !! in the click
        // handler relies on.
        if (!claimBills.isNullOrEmpty()) {
            holder.knowMoreLink.visibility = View.VISIBLE
        } else {
            holder.knowMoreLink.visibility = View.GONE
        }

        holder.knowMoreLink.text = "Know More"
        holder.knowMoreLink.paint?.isUnderlineText = true
        // The listener is attached even while the link is hidden; a GONE view receives no taps.
        holder.knowMoreLink.setOnClickListener {
            listener.onBillsUpdated(claimBills!!)
        }

        holder.dateTimeTextView.text = ipdStatus.dateTime

        // Only null hides the description; an empty string still leaves the view visible with no
        // text.
        if (optionalDescription != null) {
            holder.optionalDescriptionTextView.visibility = View.VISIBLE
            holder.optionalDescriptionTextView.text = optionalDescription
        } else {
            holder.optionalDescriptionTextView.visibility = View.GONE
        }
    }

    override fun getDefaultLayout(): Int = LayoutIds.ipdStatusItem

    class Holder : EpoxyHolder() {
        lateinit var knowMoreLink: TextView
        lateinit var titleTextView: TextView
        lateinit var optionalDescriptionTextView: TextView
        lateinit var dateTimeTextView: TextView

        override fun bindView(itemView: View) {
            knowMoreLink = itemView.findViewById(ViewIds.knowMoreLink)
            titleTextView = itemView.findViewById(ViewIds.titleTextView)
            optionalDescriptionTextView = itemView.findViewById(ViewIds.optionalDescriptionTextView)
            dateTimeTextView = itemView.findViewById(ViewIds.dateTimeTextView)
        }
    }
}
