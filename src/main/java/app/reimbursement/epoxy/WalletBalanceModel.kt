package app.reimbursement.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resource2.LayoutIds
import app.resource2.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.akzo_reimbursement.pojo.HealthWalletInfo
import com.ixbelio.akzo_reimbursement.pojo.Result
import claims.epoxy.ClaimStatusFormModel

/**
 * Epoxy row showing a category title, an optional disclaimer and an optional cap line. When a
 * balance is available, the cap line can show the remaining wallet balance instead.
 */
@EpoxyModelClass
abstract class WalletBalanceModel : EpoxyModelWithHolder<WalletBalanceModel.WalletBalanceHolder>() {
    @EpoxyAttribute
    @set:JvmSynthetic lateinit var result: Result

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var results: ArrayList<Result>

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var listener: ClaimStatusFormModel.Listener

    @EpoxyAttribute
    var walletInfo: HealthWalletInfo? = null

    @EpoxyAttribute
    var showWalletBalance: Boolean = false

    override fun bind(holder: WalletBalanceHolder) {
        super.bind(holder)
        holder.category_name_tv.text = result.title
        // Visibility is set in both branches because a recycled holder may still show the previous
        // row's disclaimer.
        if (result.disclaimer != null) {
            holder.disclaimerTextView.visibility = View.VISIBLE
            holder.disclaimerTextView.text = result.disclaimer
        } else {
            holder.disclaimerTextView.visibility = View.GONE
        }

        if (result.maxCapDisplay != null) {
            holder.max_cap_parent_layout.visibility = View.VISIBLE
            holder.maxCapDisplay.text = result.maxCapDisplay
        } else {
            holder.max_cap_parent_layout.visibility = View.GONE
        }

        // This runs after the cap text is set, so the balance replaces it. If maxCapDisplay is
        // null, the parent layout is already GONE and the balance stays hidden.
        if (showWalletBalance && walletInfo != null) {
            holder.maxCapDisplay.text = "Remaining Balance ₹ " + walletInfo!!.remainingBalance
        }

        // The button is hidden on every bind, so the listener below only takes effect if the
        // button is made visible.
        holder.edit_btn.visibility = View.GONE
        holder.edit_btn.setOnClickListener {
            listener.onSelectCategoryClicked()
        }
    }

    override fun getDefaultLayout(): Int = LayoutIds.item_wallet_balance

    class WalletBalanceHolder : EpoxyHolder() {
        lateinit var disclaimerTextView: TextView
        lateinit var category_name_tv: TextView
        lateinit var edit_btn: ImageView
        lateinit var max_cap_parent_layout: ConstraintLayout
        lateinit var maxCapDisplay: TextView

        override fun bindView(itemView: View) {
            category_name_tv = itemView.findViewById(ViewIds.category_name_tv)
            edit_btn = itemView.findViewById(ViewIds.edit_btn)
            max_cap_parent_layout = itemView.findViewById(ViewIds.max_cap_parent_layout)
            maxCapDisplay = itemView.findViewById(ViewIds.maxCapDisplay)
            disclaimerTextView = itemView.findViewById(ViewIds.disclaimerTextView)
        }
    }
}
