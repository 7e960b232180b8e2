package app.epoxy.models

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.OpdUniqueWallets
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.BalloonAnimation
import com.melsania.helper.utils.ScreenUtils
import app.dashboard.WalletController
import app.ui.listeners.OpdWalletListener

@EpoxyModelClass
abstract class WalletTitleModel : EpoxyModelWithHolder<WalletTitleModel.WalletTooltipHolder>(),
    WalletSelectionListener {

    @EpoxyAttribute
    @set:JvmName("assignTitle")
    lateinit var title: String

    @EpoxyAttribute
    @set:JvmName("assignListener")
    var listener: OpdWalletListener? = null

    @EpoxyAttribute
    var wallets: List<OpdUniqueWallets>? = null

    @EpoxyAttribute
    var selectedWallet: OpdUniqueWallets? = null

    private var tooltip: Balloon? = null

    /**
     * The tooltip's M() runs before the listener is told about the pick.
     */
    override fun onWalletSelected(sameWallet: OpdUniqueWallets) {

        tooltip?.dismiss()
        listener?.onWalletSelected(sameWallet)
    }

    override fun bind(holder: WalletTooltipHolder) {
        super.bind(holder)
        holder.titleTextView.text = title

        // The menu needs a listener, both wallet values and at least two wallets; with one wallet
        // there is nothing to switch.
        if (listener == null || wallets == null || selectedWallet == null || wallets!!.size <= 1) {
            holder.menuLayout.visibility = View.GONE
            return
        }

        holder.menuLayout.visibility = View.VISIBLE
        holder.selectedWalletTypeTextView.text = selectedWallet!!.walletName

        // A new tooltip and controller are built on every bind, replacing the previous tooltip
        // reference.
        tooltip =
            createTooltip(holder.menuLayout.context, holder.menuLayout.findViewTreeLifecycleOwner())
        val walletController = WalletController(this)

        tooltip!!.getContentView().findViewById<RecyclerView>(R.id.dependentTitleRecyclerView).adapter =
            walletController
        // The current selection is passed by walletName, not by object.
        walletController.buildModels(wallets!!.toMutableList(), selectedWallet!!.walletName)

        holder.menuLayout.visibility = View.VISIBLE
        holder.menuLayout.setOnClickListener {
            // The y offset is 24dp turned into pixels and negated, e.g. -48px at density 2.
            tooltip!!.showAlignBottom(holder.menuLayout, 0, -ScreenUtils.dpToPx(holder.menuLayout.context, 24f).toInt())
        }

    }

    fun createTooltip(context: Context, lifecycleOwner: LifecycleOwner?): Balloon {
        return Balloon.Builder(context).setLayout(R.layout.holder_wallet_tooltip)
            .setTextSize(12f)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPosition(0.5f)
            .setCornerRadius(6f)
            .setElevation(0)
            .setArrowSize(0)
            .setIsVisibleArrow(false)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setDismissWhenClicked(true)
            .setDismissWhenTouchOutside(true)
            .setLifecycleOwner(lifecycleOwner)
            .build()
    }

    override fun getDefaultLayout(): Int = R.layout.insure_tab_title_layout

    class WalletTooltipHolder : EpoxyHolder() {

        lateinit var titleTextView: TextView

        lateinit var menuLayout: LinearLayout
        lateinit var selectedWalletTypeTextView: TextView

        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.textView189)
            menuLayout = itemView.findViewById(R.id.menu_layout)
            selectedWalletTypeTextView = itemView.findViewById(R.id.selectedWalletTypeTextView)
        }
    }
}
