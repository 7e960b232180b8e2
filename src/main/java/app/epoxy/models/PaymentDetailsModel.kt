package app.epoxy.models

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

@EpoxyModelClass
abstract class PaymentDetailsModel : EpoxyModelWithHolder<PaymentDetailsModel.PaymentDetailsHolder>() {

    @EpoxyAttribute
    lateinit var baseFeeTitle: String

    @EpoxyAttribute
    lateinit var walletBalanceTitle: String

    @EpoxyAttribute
    lateinit var baseFeeAmount: String

    @EpoxyAttribute
    lateinit var walletBalanceAmount: String

    @EpoxyAttribute
    lateinit var copayPayableAmount: String


    /**
     * Every lateinit attribute must be set before binding, or reading it throws
     * UninitializedPropertyAccessException.
     */
    override fun bind(holder: PaymentDetailsHolder) {
        super.bind(holder)
        holder.baseFeeTextView.text = baseFeeTitle
        holder.walletBalanceTextView.text = walletBalanceTitle
        // Amounts are shown exactly as given after "₹ ", so callers pass them already formatted:
        // "250.00" shows as "₹ 250.00".
        holder.baseFeePriceTextView.text = "₹ $baseFeeAmount"
        holder.walletBalanceFeeTextview.text = "₹ $walletBalanceAmount"
        holder.copay_total_amount_textView.text = "₹ $copayPayableAmount"
        if(walletBalanceAmount.toDouble()!=0.0){
            holder.walletParentLayout.visibility =View.VISIBLE
        }else{
            holder.walletParentLayout.visibility =View.GONE
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.payment_details_layout
    }

    class PaymentDetailsHolder : EpoxyHolder() {

        lateinit var baseFeeTextView: TextView
        lateinit var baseFeePriceTextView: TextView
        lateinit var walletBalanceTextView: TextView
        lateinit var walletBalanceFeeTextview: TextView
        lateinit var copayPayableTextView: TextView
        lateinit var copay_total_amount_textView: TextView
        lateinit var walletParentLayout:LinearLayout

        override fun bindView(itemView: View) {
            baseFeeTextView = itemView.findViewById(R.id.baseFeeTextView)
            baseFeePriceTextView = itemView.findViewById(R.id.baseFeePriceTextView)
            walletBalanceTextView = itemView.findViewById(R.id.walletBalanceTextView)
            walletBalanceFeeTextview = itemView.findViewById(R.id.walletBalanceFeeTextview)
            copayPayableTextView = itemView.findViewById(R.id.copayPayableTextView)
            copay_total_amount_textView = itemView.findViewById(R.id.copay_total_amount_textView)
            walletParentLayout = itemView.findViewById(R.id.walletParentLayout)
        }
    }
}
