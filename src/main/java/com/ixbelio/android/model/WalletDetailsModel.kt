package com.ixbelio.android.model

/**
 * Amounts default to 0L but stay nullable, so readers must still handle null.
 */
data class WalletDetailsModel(
    val wallet_balance_title: String? = null,
    val price: Long? = 0L,
    val totalPrice: Long? = 0L,
    val pharmacyBalance: Long? = 0L,
    val dentalBalance: Long? = 0L,
    val vaccinationBalance: Long? = 0L,
    val totalSpends: Long? = 0L,
)
