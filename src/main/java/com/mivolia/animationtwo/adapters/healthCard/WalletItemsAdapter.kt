package com.mivolia.animationtwo.adapters.healthCard

import androidx.annotation.Keep
import app.wallet.epoxy.WalletBalanceItemModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.R
import com.ixbelio.android.model.OpdWalletDetails

/**
 * Adds one balance model per wallet card, in list order, each paired with one of the three colour
 * styles below.
 */
class WalletItemsAdapter : EpoxyAdapter() {
    private var uiHolders = listOf(
        WalletUIHolder(
            "#FEE7E9",
            "#E16262",
            R.drawable.ic_balance_red_background,
            R.drawable.bg_balance_foreground_one
        ),
        WalletUIHolder(
            "#E2F4FF",
            "#2E89BD",
            R.drawable.ic_balance_blue_background,
            R.drawable.bg_balance_foreground_two
        ),
        WalletUIHolder(
            "#F4F9DF",
            "#90B529",
            R.drawable.ic_balance_green_background,
            R.drawable.bg_balance_foreground_three
        ),
    )

    fun bindWalletCards(walletBalanceCards: List<OpdWalletDetails>) {
        var counter = 0
        for(walletBalanceCard in walletBalanceCards) {
            // Cards cycle through the three colour styles
            val balanceCardModel =
                WalletBalanceItemModel()
                    .setWalletBalance(walletBalanceCard)
                    .setWalletUIHolder(uiHolders.elementAt(counter%3))

            // With counter % 3 the cards take red, blue, green and then red again for the fourth
            // card. This is fixed at 3, so a fourth style here would never be picked.
            counter++
            this.addModel(balanceCardModel)
        }
    }

    @Keep
    data class WalletUIHolder(
        var lightColor: String,
        var darkColor: String,
        var backgroudImage: Int,
        var foregroundImage: Int
    )
}
