package reimbursement.epoxy

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import animation.LabelValue
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.nex3z.flowlayout.FlowLayout
import com.melsania.reimbursement.model.PaymentDetails
import reimbursement.LayoutIds
import reimbursement.ViewIds

/**
 * Builds a label/value row for each payment field inside the holder's FlowLayout.
 */
@EpoxyModelClass()
abstract class PaymentDetailsModel :
    EpoxyModelWithHolder<PaymentDetailsModel.PaymentDetailsHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic
    lateinit var paymentDetails: PaymentDetails

    override fun bind(holder: PaymentDetailsHolder) {
        super.bind(holder)

        // The recycled holder still holds rows from its last bind; without clearing them, the rows
        // would pile up.
        holder.flowLayout.removeAllViews()
        val layoutInflater = LayoutInflater.from(holder.flowLayout.context)
        val labelValueItemList = mutableListOf<LabelValue<String, String>>()
        // The settled amount row is always first, e.g. approvedAmount 1500 gives "₹ 1500".
        labelValueItemList.add(LabelValue("Settled Amount", "\u20b9 ${paymentDetails.approvedAmount}"))
        // The UTR row is added only when a UTR number exists, so the list has one or two rows.
        if (paymentDetails.utrNumber != null) {
            labelValueItemList.add(LabelValue("UTR Number", paymentDetails.utrNumber.toString()))
        }
        labelValueItemList.forEachIndexed { index, labelValue ->
            val labelValueView =
                layoutInflater.inflate(LayoutIds.labelValueItem, null)
            val labelTextView = labelValueView.findViewById<TextView>(ViewIds.label)
            val valueTextView = labelValueView.findViewById<TextView>(ViewIds.value)
            val line = labelValueView.findViewById<View>(ViewIds.divider)
            labelTextView.text = labelValue.label
            valueTextView.text = labelValue.value

            // Only the last row hides its divider: with two rows the first shows it and the second
            // does not.
            if (index == labelValueItemList.size - 1) {
                line.visibility = View.INVISIBLE
            } else {
                line.visibility = View.VISIBLE
            }
            holder.flowLayout.addView(labelValueView)
        }
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.paymentDetailsItem
    }

    class PaymentDetailsHolder : EpoxyHolder() {
        lateinit var flowLayout: FlowLayout

        override fun bindView(itemView: View) {
            flowLayout = itemView.findViewById(ViewIds.flowLayout)
        }
    }
}
