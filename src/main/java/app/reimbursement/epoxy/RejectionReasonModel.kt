package app.reimbursement.epoxy

import android.view.View
import android.widget.TextView
import app.resource2.LayoutIds
import app.resource2.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Row with a title and an optional rejection reason.
 */
@EpoxyModelClass
abstract class RejectionReasonModel: EpoxyModelWithHolder<RejectionReasonModel.RejectionReasonViewHolder>() {
    @EpoxyAttribute
    var rejectionReason: String? = null

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var title: String

    override fun bind(holder: RejectionReasonViewHolder) {
        super.bind(holder)
        holder.title.text = title
        // A null reason sets empty text.
        holder.rejectionReason.text = rejectionReason
        // A null, empty or whitespace-only reason hides the reason view entirely, not only its
        // text.
        if (rejectionReason.isNullOrBlank()) {
            holder.rejectionReason.visibility = View.GONE
        }
    }

    class RejectionReasonViewHolder: EpoxyHolder() {
        lateinit var title: TextView
        lateinit var rejectionReason: TextView

        override fun bindView(itemView: View) {
            title = itemView.findViewById(ViewIds.title)
            rejectionReason = itemView.findViewById(ViewIds.rejectionReason)
        }
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.rejectionReasonItem
    }

}
