package com.ixbelio.android.model

/**
 * The fields are var, so unlike the other models these instances are mutable.
 */
data class OpdUniqueWallets(
    var walletName: String?,
    var walletDetails: List<OpdWalletDetails>,
    var walletDepName: String?
)
