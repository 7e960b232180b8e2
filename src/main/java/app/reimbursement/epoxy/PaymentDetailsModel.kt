package app.reimbursement.epoxy

import android.view.View
import android.widget.TextView
import app.resource2.LayoutIds
import app.resource2.ViewIds
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.akzo_reimbursement.pojo.PaymentDetails

/**
 * Shows settlement details, with "N/A" in place of each field that is null.
 */
@EpoxyModelClass
abstract class PaymentDetailsModel : EpoxyModelWithHolder<PaymentDetailsModel.PaymentDetailsHolder>() {
    @set:JvmSynthetic lateinit var paymentDetails: PaymentDetails

    override fun getDefaultLayout(): Int {
        return LayoutIds.feedback_view_payment_details
    }

    override fun bind(holder: PaymentDetailsHolder) {
        super.bind(holder)


        // A present amount becomes "₹ " plus its string form, e.g. 1500 shows "₹ 1500". An empty
        // string would show only the symbol.
        if (paymentDetails.settledAmount != null) {
            holder.settledAmount.text = "₹ " + paymentDetails.settledAmount
        } else {
            holder.settledAmount.text = "N/A"
        }

        if (paymentDetails.utrNumber != null) {
            holder.utrNumber.text = paymentDetails.utrNumber.toString()
        } else {
            holder.utrNumber.text = "N/A"
        }

        if (paymentDetails.timeOfTransaction != null) {
            holder.timeOfTransaction.text = paymentDetails.timeOfTransaction.toString()
        } else {
            holder.timeOfTransaction.text = "N/A"
        }

        if (paymentDetails.AccountNumber != null) {
            holder.accountNumber.text = paymentDetails.AccountNumber.toString()
        } else {
            holder.accountNumber.text = "N/A"
        }

    }

    class PaymentDetailsHolder : EpoxyHolder() {
        lateinit var settledAmount: TextView
        lateinit var utrNumber: TextView
        lateinit var timeOfTransaction: TextView
        lateinit var accountNumber: TextView

        /**
         * Each id must be in feedback_view_payment_details. A missing one fails at assignment,
         * since the fields are non-null.
         */
        override fun bindView(itemView: View) {

            settledAmount = itemView.findViewById<TextView>(ViewIds.settled_amount)
            utrNumber = itemView.findViewById<TextView>(ViewIds.utr_number)
            timeOfTransaction = itemView.findViewById<TextView>(ViewIds.time_of_transaction)
            accountNumber = itemView.findViewById<TextView>(ViewIds.account_number)
        }
    }
}
