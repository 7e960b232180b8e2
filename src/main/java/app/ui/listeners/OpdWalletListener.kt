package app.ui.listeners

import com.ixbelio.android.model.OpdUniqueWallets

interface OpdWalletListener {
    fun onWalletSelected(wallet: OpdUniqueWallets)
}
