package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.OpdUniqueWallets
import app.epoxy.models.DependentTitleModel
import app.epoxy.models.WalletSelectionListener

class WalletController(private val listener: WalletSelectionListener) : EpoxyAdapter() {

    fun buildModels(list: MutableList<OpdUniqueWallets>, selectedWalletName: String?) {
        removeAllModels()
        list.forEachIndexed { index, wallets ->
            addModel(
                DependentTitleModel()
                    .setWallet(wallets)
                    .setListener(listener)
                    .setSelected((selectedWalletName != null) && wallets.walletName == selectedWalletName)
                    .setLastItem((index == list.size - 1))
            )
        }
    }
}
