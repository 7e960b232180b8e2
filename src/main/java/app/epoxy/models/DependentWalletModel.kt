package app.epoxy.models

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.OpdUniqueWallets

/**
 * One wallet row in the dependent list. The highlighted flag recolours the row's title.
 */
@EpoxyModelClass
abstract class DependentWalletModel : EpoxyModelWithHolder<DependentWalletModel.DependentWalletHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignWallet")

    lateinit var wallet: OpdUniqueWallets

    @EpoxyAttribute
    @set:JvmName("assignListener")

    lateinit var listener: WalletSelectionListener

    @EpoxyAttribute
    @get:JvmName("isHighlighted")
    var highlighted = false

    @EpoxyAttribute
    @get:JvmName("isDividerHidden")
    var dividerHidden = false

    override fun bind(holder: DependentWalletHolder) {
        super.bind(holder)
        // walletDepName wins whenever it is non-null, even if empty. walletName is used only when
        // it is null.
        holder.title.text = wallet.walletDepName ?: wallet.walletName

        // Both branches set a colour, so a recycled row never keeps the previous wallet's
        // highlight.
        if (highlighted) {
            holder.title.setTextColor(Color.parseColor("#714FFF"))
        } else {
            holder.title.setTextColor(Color.parseColor("#24282C"))
        }
        holder.parentLayout.setOnClickListener {
            listener.onWalletSelected(wallet)
        }
        // INVISIBLE rather than GONE keeps the row's height the same whether or not the divider
        // shows.
        if (dividerHidden)
            holder.dividerView.visibility = View.INVISIBLE
        else holder.dividerView.visibility = View.VISIBLE
    }

    override fun getDefaultLayout(): Int = R.layout.dependent_tooltip_list_item

    class DependentWalletHolder : EpoxyHolder() {

        lateinit var title: TextView
        lateinit var parentLayout: LinearLayout
        lateinit var dividerView: View

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.holderWalletTextView)
            dividerView = itemView.findViewById(R.id.dividerView)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }
    }

}
