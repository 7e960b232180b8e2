package app.policy.epoxy

import android.content.Context

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.GMCPolicyResponse

import app.policies.PolicySectionsController
import app.ui.listeners.ECardDownloadListener

import app.epoxy.models.ECardNotGeneratedEpoxyModel

import app.epoxy.models3.GmcHealthCardsModel
import app.epoxy.models3.HeaderItemModel
import app.epoxy.models3.HealthBenefitItemModel

import app.claims.models.ClaimSupportEpoxyModel
import app.claims.models.DividerEpoxyModel
import app.claims.models.FacingIssuesEpoxyModel
import app.claims.models.HospitalizationRequestEpoxyModel

import v8.SpacingModel

class PolicyEpoxyController(
    private val appContext: Context,
    private var ecardListener: ECardDownloadListener
) : EpoxyAdapter() {

    fun buildPolicyModels(
        response: GMCPolicyResponse,
        actionListener: PolicySectionsController.PolicyActionListener
    ) {
        removeAllModels()
        // Users present: the health cards plus a divider. No users: the not-generated placeholder.
        // When ecardPresent is false, neither appears.
        if (response.ecardPresent) {
            if (response.policyUsers.isNotEmpty()) {
                addModel(
                    GmcHealthCardsModel()
                        .setHealthCardList(response.policyUsers)
                        .setInsurer(
                            response.insurer
                        )
                        .setBasicDetails(response.basicDetails)
                        .setContext(appContext)
                        .setListener(ecardListener)
                )
                addModel(DividerEpoxyModel())
            } else {
                addModel(ECardNotGeneratedEpoxyModel())
            }
        }

        // This header is always added, even when benefits is empty and there is no hospital card.
        addModel(HeaderItemModel().setTitle("Health Benefits"))
        // The hospitalization request row appears only for a non-null hospitalCard, and always
        // before the benefit rows.
        response.hospitalCard?.let {
            addModel(HospitalizationRequestEpoxyModel().listener(actionListener).hospitalCard(it))
        }
        response.benefits.forEach {
            addModel(HealthBenefitItemModel().setHealthBenefitsModel(it))
        }
        // Each group gets a 16-high spacer with 20 side margins, even when its card list is empty.
        // The title is added only when the group has cards.
        response.cards?.takeIf { it.isNotEmpty() }?.forEach {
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

            // Only these four theme keys produce a row. Any other themeKey is skipped without
            // error.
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
