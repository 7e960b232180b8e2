package com.ixbelio.android.model

/**
 * Balances are Double and may round; description, disclaimer and isUnlimitedText may be null.
 */
data class OpdWalletDetails(
    val label: String,
    val description: String?,
    val servicesCovered: List<ServicesCovered>,
    val availableBalance: Double,
    val availableBalanceText: String,
    val totalBalanceText: String,
    val isUnlimitedTitle: Boolean,
    val disclaimer: String?,
    val totalSpent: Double,
    val newLabel: String,
    val isUnlimitedText: String?,
    val whiteLabel: Boolean,
    val hideWallet: Boolean
)
