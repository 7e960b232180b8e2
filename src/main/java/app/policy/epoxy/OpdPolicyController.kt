package app.policy.epoxy

import android.content.Context
import android.util.Log

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.HelpCard
import com.ixbelio.android.model.OpdUniqueWallets
import com.ixbelio.android.model.myPolicy.OPDPolicyResponse

import app.policies.PolicySectionsController
import app.ui.listeners.ECardDownloadListener
import app.ui.listeners.OpdWalletListener

import app.epoxy.models.ECardNotGeneratedEpoxyModel
import app.epoxy.models.InsureTabTitleEpoxyModel
import app.epoxy.models.OpdHealthBenefitsModel

import app.epoxy.models3.HeaderItemModel
import app.epoxy.models3.OpdHealthCardsModel
import app.epoxy.models3.WalletBalanceCardsModel

import app.claims.models.ClaimSupportEpoxyModel
import app.claims.models.DividerEpoxyModel
import app.claims.models.FacingIssuesEpoxyModel

import v8.SpacingModel

class OpdPolicyController(
    private val appContext: Context,
    private var ecardListener: ECardDownloadListener
) : EpoxyAdapter() {

    fun buildOpdModels(
        actionListener: PolicySectionsController.PolicyActionListener,
        response: OPDPolicyResponse,
        opdSelectedWallet: OpdUniqueWallets?,
        opdUniqueWallets: List<OpdUniqueWallets>?,
        walletListener: OpdWalletListener,
        helpCards: List<HelpCard>?
    ) {
        // Kotlin parameters are read-only, so the fallback below needs a local var.
        var myOpdSelectedWallet = opdSelectedWallet
        removeAllModels()
        // True adds the e-cards and a divider. False adds only the not-generated placeholder.
        if (response.isEcardPresent) {
            addModel(
                OpdHealthCardsModel()
                    .setHealthCardList(
                        response.opdPolicies.eCards
                    )
                    .setContext(appContext)
                    .setListener(ecardListener)
            )

            addModel(DividerEpoxyModel())
        } else {
            addModel(ECardNotGeneratedEpoxyModel())
        }

        Log.d("mytag", "opdUniqueWallets: $opdUniqueWallets")
        // A null or empty list hides the wallet title and balance card, even when a selected
        // wallet was passed in.
        if (opdUniqueWallets != null && opdUniqueWallets.isNotEmpty()) {
            // Fall back to the first wallet when none is selected yet
            if (myOpdSelectedWallet == null && opdUniqueWallets.isNotEmpty()) {
                myOpdSelectedWallet = opdUniqueWallets[0]
            }


            if (myOpdSelectedWallet != null && opdUniqueWallets != null) {
                addModel(
                    InsureTabTitleEpoxyModel()
                        .setTitle("Your Wallet Balance")
                        .setOpdWalletDetailsList(
                            opdUniqueWallets
                        )
                        .setSelectedOpdWalletDetails(
                            myOpdSelectedWallet
                        )
                        .setListener(walletListener)
                )

                // Balances come from the selected wallet, which is the first one only when nothing
                // was selected.
                addModel(WalletBalanceCardsModel().setWalletCards(myOpdSelectedWallet.walletDetails))
            }
        }
        // Unlike the GMC screen, this header is added only when there is at least one benefit.
        if (response.opdPolicies.healthBenefits.isNullOrEmpty().not()) {
            addModel(HeaderItemModel().setTitle("Health Benefits"))

            response.opdPolicies.healthBenefits.forEach {
                addModel(
                    OpdHealthBenefitsModel()
                        .setHealthBenefit(it)
                )
            }
        }

        // Each group gets a 16-high spacer with 20 side margins, even when its card list is empty.
        // The title is added only when the group has cards.
        helpCards?.takeIf { it.isNotEmpty() }?.forEach {
            addModel(
                SpacingModel()
                    .marginStart(20).marginEnd(20)
                    .spaceHeight(16)
            )

            if (it.cards.isNotEmpty()) {
                addModel(
                    HeaderItemModel()
                        .setTitle(it.title)
                )
            }

            // Cards with any theme key other than these four are skipped.
            it.cards.forEach { card ->
                when (card.themeKey) {
                    "help", "my-claims" -> {
                        addModel(
                            FacingIssuesEpoxyModel()
                                .setListener(actionListener)
                                .setPolicy(card)
                        )
                    }
                    "claimSupport", "generalQueries" -> {
                        addModel(
                            ClaimSupportEpoxyModel()
                                .setListener(actionListener)
                                .setPolicy(card)
                        )
                    }
                }
            }
        }
    }
}
