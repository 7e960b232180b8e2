package reimbursement.epoxy

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.reimbursement.R
import com.melsania.reimbursement.model.ClaimBill

/**
 * Shows one bill with its claimed and payable amounts and an optional remark.
 */
@EpoxyModelClass
abstract class ClaimBillModel : EpoxyModelWithHolder<ClaimBillModel.BillHolder>() {

    @EpoxyAttribute
    lateinit var claimBill: ClaimBill


    override fun bind(holder: BillHolder) {
        super.bind(holder)

        // Example: name "Pharmacy" and billId 12 give "Pharmacy (Bill ID: 12)".
        holder.itemName_textview.text = claimBill.name + " " + "(Bill ID: ${claimBill.billId})"

        // Prefixes the rupee sign, for example "₹ 500".
        holder.claimed_textview.text = "\u20B9 " + claimBill.invoiceAmount
        holder.approved_textview.text = "\u20B9 " + claimBill.payableAmount
        holder.remarkTextView.text = claimBill.remarks

        // The remark row is hidden when remarks is null or empty.
        if(claimBill.remarks.isNullOrEmpty())
            holder.remark_parent_layout.visibility = View.GONE
        else
            holder.remark_parent_layout.visibility = View.VISIBLE

        // Green when the payable amount equals the invoice amount by ==, orange for any
        // difference.
        if(claimBill.invoiceAmount == claimBill.payableAmount)
            holder.approved_textview.setTextColor(android.graphics.Color.parseColor("#1EB865"))
        else
            holder.approved_textview.setTextColor(android.graphics.Color.parseColor("#FF865C"))

    }

    override fun getDefaultLayout() = R.layout.item_reimbursement



    class BillHolder : EpoxyHolder() {

        lateinit var claimed_textview: TextView
        lateinit var approved_textview: TextView
        lateinit var itemName_textview: TextView
        lateinit var remarkTextView: TextView
        lateinit var remark_parent_layout: LinearLayout

        override fun bindView(itemView: View) {
            claimed_textview = itemView.findViewById(R.id.tvClaimvalue)
            approved_textview = itemView.findViewById(R.id.tvApprovedValue)
            itemName_textview = itemView.findViewById(R.id.tvItemName)

            remarkTextView = itemView.findViewById(R.id.tvRemarkValue)

            remark_parent_layout = itemView.findViewById(R.id.llRemark)
        }
    }
}
