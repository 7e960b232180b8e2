package app.reimbursement.epoxy

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resource2.LayoutIds
import app.resource2.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.akzo_reimbursement.pojo.ClaimDocumentItems

/**
 * Row for one claimed item, showing its name, claimed and approved amounts, and an optional
 * remark.
 */
@EpoxyModelClass
abstract class ClaimItemModel : EpoxyModelWithHolder<ClaimItemModel.ClaimItemHolder>() {
    @EpoxyAttribute
    @set:JvmSynthetic lateinit var data: ClaimDocumentItems

    override fun bind(holder: ClaimItemHolder) {
        super.bind(holder)

        holder.itemName_textview.text = data.itemName

        holder.claimed_textview.text = "₹ ${data.itemPrice}"
        holder.approved_textview.text = "₹ ${data.approvedAmount}"

        holder.remarkTextView.text = data.remarks
        // Visibility is set in both branches so a recycled row doesn't keep the previous item's
        // remark row.
        if (data.remarks == null) {
            holder.remark_parent_layout.visibility = View.GONE
        } else {
            holder.remark_parent_layout.visibility = View.VISIBLE
        }

        // The amounts arrive as strings and are compared as numbers. For example, "1200" and
        // "1200.0" both parse to 1200.0 and count as equal.
        val claimedAmount = data.itemPrice.toDoubleOrNull()
        val approvedAmount = data.approvedAmount.toDoubleOrNull()

        // If either amount fails to parse, the approved text color is left as it was.
        if (claimedAmount != null && approvedAmount != null) {
            // Full approval gets one color; any difference between claimed and approved gets the
            // other.
            if (claimedAmount == approvedAmount) {
                holder.approved_textview.setTextColor(Color.parseColor("#1EB865"))
            } else {
                holder.approved_textview.setTextColor(Color.parseColor("#FF865C"))
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.item_claim_document_item
    }

    class ClaimItemHolder : EpoxyHolder() {
        lateinit var claimed_textview: TextView
        lateinit var approved_textview: TextView
        lateinit var itemName_textview: TextView
        lateinit var remarkTextView: TextView
        lateinit var remark_parent_layout: LinearLayout

        override fun bindView(itemView: View) {
            claimed_textview = itemView.findViewById(ViewIds.claimed_textview)
            approved_textview = itemView.findViewById(ViewIds.approved_textview)
            itemName_textview = itemView.findViewById(ViewIds.itemName_textview)
            remarkTextView = itemView.findViewById(ViewIds.remarkTextView)
            remark_parent_layout = itemView.findViewById(ViewIds.remark_parent_layout)
        }
    }
}
