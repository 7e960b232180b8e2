package app.epoxy.models3

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.OpdWalletDetails
import com.mivolia.animationtwo.adapters.healthCard.WalletItemsAdapter

@EpoxyModelClass
abstract class WalletBalanceModel : EpoxyModelWithHolder<WalletBalanceModel.WalletBalanceHolder>() {

    @EpoxyAttribute
    lateinit var walletDetails: List<OpdWalletDetails>


    override fun getDefaultLayout(): Int {
        return R.layout.item_wallet_balance
    }

    override fun bind(holder: WalletBalanceHolder) {

        // A fresh adapter and layout manager on each bind keep cards from a previously bound model
        // out of a recycled view.
        val walletItemsAdapter = WalletItemsAdapter()
        val layoutManager = LinearLayoutManager(holder.recyclerView.context, RecyclerView.VERTICAL, false)

        holder.recyclerView.layoutManager = layoutManager
        holder.recyclerView.adapter = walletItemsAdapter

        // The first white-label entry fills the balance summary; the others are listed.
        val whiteLabel = walletDetails.filter { item -> item.whiteLabel }
        // Non-white-label entries go to the list. If there are none, the adapter stays empty.
        val walletItems = walletDetails.filter { item -> !item.whiteLabel }

        if (walletItems.isNotEmpty()) {
            walletItemsAdapter.bindWalletCards(walletItems)
        }

        // With no white-label entry, the summary views are left as they were.
        whiteLabel.let {
            item ->
            if (item.isNotEmpty()) {
                // Only true hides the summary; null or false shows it.
                if (item[0]?.hideWallet == true) {
                    holder.availableBalanceLayout.visibility = View.GONE
                } else {
                    holder.availableBalanceLayout.visibility = View.VISIBLE

                    // Null or empty unlimited text means a numeric balance. For example, available
                    // "500" and total "1000" show as the rupee sign with "500/", then "1000".
                    if(item[0]?.isUnlimitedText == null || item[0]?.isUnlimitedText?.isEmpty() == true) {
                        holder.availableBalanceText.text =
                            "\u20B9 " + item[0]?.availableBalanceText + "/"
                        holder.totalBalanceText.text = item[0]?.totalBalanceText.toString()
                    } else {
                        // The unlimited text replaces the amount. The total is cleared so a
                        // recycled view shows no old figure.
                        holder.availableBalanceText.text = item[0]?.isUnlimitedText
                        holder.totalBalanceText.text = ""
                    }

                    holder.availableBalanceTitleView.text = item[0]?.newLabel
                    holder.availableBalanceDescriptionView.text = item[0]?.description
                }
            }
        }
    }

    class WalletBalanceHolder : EpoxyHolder() {
        lateinit var recyclerView: RecyclerView
        lateinit var parentLayout: ConstraintLayout
        lateinit var availableBalanceLayout: LinearLayout
        lateinit var availableBalanceText: TextView
        lateinit var totalBalanceText: TextView
        lateinit var availableBalanceTitleView: TextView
        lateinit var availableBalanceDescriptionView: TextView
        lateinit var availableBalanceSection: LinearLayout

        override fun bindView(itemView: View) {
            this.recyclerView = itemView.findViewById(R.id.your_wallet_balance_recycler_view)
            this.parentLayout = itemView.findViewById(R.id.parentLayout)
            this.availableBalanceLayout = itemView.findViewById(R.id.availableBalanceLayout)
            this.availableBalanceText = itemView.findViewById(R.id.availableBalanceTextView)
            this.totalBalanceText = itemView.findViewById(R.id.totalBalanceTextView)
            this.availableBalanceTitleView = itemView.findViewById(R.id.available_balance)
            this.availableBalanceDescriptionView = itemView.findViewById(R.id.availableBalanceDescriptionTextView)
            this.availableBalanceSection = itemView.findViewById(R.id.availableBalanceSection)
        }
    }
}
