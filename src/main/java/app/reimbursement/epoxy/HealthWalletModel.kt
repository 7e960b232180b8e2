package app.reimbursement.epoxy

import android.view.View
import android.widget.TextView
import app.resource2.LayoutIds
import app.resource2.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.akzo_reimbursement.pojo.HealthWalletInfo

@EpoxyModelClass
abstract class HealthWalletModel :EpoxyModelWithHolder<HealthWalletModel.HealthWalletHolder>() {

    /**
     * Must be set before bind, because both balances are read from it.
     */
    @EpoxyAttribute @set:JvmName("assignHealthWalletInfo") lateinit var healthWalletInfo: HealthWalletInfo

    class HealthWalletHolder : EpoxyHolder() {
        lateinit var totalBalanceTextView : TextView
        lateinit var remainingBalanceTextView: TextView
        override fun bindView(itemView: View) {
            totalBalanceTextView = itemView.findViewById(ViewIds.totalBalance)
            remainingBalanceTextView = itemView.findViewById(ViewIds.remainingBalance)
        }
    }

    override fun bind(holder: HealthWalletHolder) {
        super.bind(holder)
        // The value's own string form follows the prefix, so 2500 shows as "₹ 2500".
        holder.remainingBalanceTextView.text = "₹ " + healthWalletInfo.remainingBalance
        holder.totalBalanceTextView.text = "₹ " + healthWalletInfo.totalBalance
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.layoutHealthWallet
    }
}
