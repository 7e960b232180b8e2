package app.epoxy.models

import com.ixbelio.android.model.OpdUniqueWallets

/**
 * Callback fired with the OpdUniqueWallets entry the user chose.
 */
interface WalletSelectionListener {
	fun onWalletSelected(sameWallet: OpdUniqueWallets)
}
