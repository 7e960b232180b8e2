package app.policies

import android.content.Context
import app.claims.models.BenefitCardModel
import app.claims.models.ClaimSupportEpoxyModel
import app.claims.models.DividerEpoxyModel
import app.claims.models.FacingIssuesEpoxyModel
import app.epoxy.models.NbfcCardModel2
import app.epoxy.models.ViewPolicySalientButtonModel
import app.epoxy.models3.HeaderItemModel
import app.ui.listeners.ECardDownloadListener
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.HospitalCard
import com.ixbelio.android.model.myPolicy.Card
import com.ixbelio.android.model.myPolicy.Section

class PolicySectionsController(
    private val context: Context,
    private val listener: PolicyActionListener,
    private val eCardListener: ECardDownloadListener
) : EpoxyAdapter() {

    /**
     * Sections come out in list order. Keys other than "benefits", "claims", "help" and "offers"
     * are skipped, and a section with no cards emits nothing, not even its header.
     */
    fun bindSections(allPoliciesList: MutableList<Section>) {
        removeAllModels()
        for (section in allPoliciesList) {
            if (section.key == "benefits") {
                // benefits section
                if (section.cards.isNotEmpty()) {
                    addModel(
                        HeaderItemModel()
                            .setTitle(section.title)
                    )

                    for (card in section.cards) {
                        addModel(
                            BenefitCardModel()
                                .setListener(listener)
                                .setPolicy(card)
                        )
                    }

                    // The button is added only for a non-null, non-empty salientFeatureUrl, so the
                    // !! below cannot throw.
                    if (!section.salientFeatureUrl.isNullOrEmpty()) {
                        addModel(
                            ViewPolicySalientButtonModel()
                                .setUrl(section.salientFeatureUrl!!)
                                .setListener(eCardListener)
                        )
                    }

                    addModel(DividerEpoxyModel())
                }
            } else if (section.key == "claims") {
                // claims section
                if (section.cards.isNotEmpty()) {
                    addModel(
                        HeaderItemModel()
                            .setTitle(section.title)
                    )

                    for (index in section.cards.indices) {
                        addModel(
                            FacingIssuesEpoxyModel()
                                .setListener(listener)
                                .setPolicy(section.cards[index])
                        )
                    }
                    addModel(DividerEpoxyModel())
                }

            } else if (section.key == "help") {
                // help section
                if (section.cards.isNotEmpty()) {
                    addModel(
                        HeaderItemModel()
                            .setTitle(section.title)
                    )

                    for (index in section.cards.indices) {
                        // Help cards whose themeKey is not "help", "claimSupport" or
                        // "generalQueries" are dropped, but the header and divider still appear.
                        // If all cards have unknown keys, only those two remain.
                        when (section.cards[index].themeKey) {
                            "help" -> {
                                addModel(
                                    FacingIssuesEpoxyModel()
                                        .setListener(listener)
                                        .setPolicy(section.cards[index])
                                )
                            }

                            "claimSupport", "generalQueries" -> {
                                addModel(
                                    ClaimSupportEpoxyModel()
                                        .setListener(listener)
                                        .setPolicy(section.cards[index])
                                )
                            }
                        }
                    }

                    addModel(DividerEpoxyModel())
                }

            } else if (section.key == "offers") {
                // Unlike the other three sections, offers gets no trailing DividerEpoxyModel.
                if (section.cards.isNotEmpty()) {
                    addModel(
                        HeaderItemModel()
                            .setTitle(section.title)
                    )

                    for (index in section.cards.indices) {
                        addModel(
                            NbfcCardModel2()
                                .setNbfcCards(section.cards[index])
                                .setListener(listener)
                        )
                    }
                }
            }
        }
    }

    fun clearSections() {
        removeAllModels()
    }


    /**
     * One listener instance serves benefit, issue, claim-support and offer cards alike, so
     * implementations must handle calls from every section.
     */
    interface PolicyActionListener {
        fun onCardSelected(card: Card)
        fun onRefresh()
        fun onKeySelected(key: String)
        fun onPhoneCall(phone: String)
        fun onCardShared(card: Card)
        fun onLinkClicked(link: String, title: String)
        fun onHospitalSelected(remarks: String, isWellnessClinic: Boolean, card: HospitalCard)
        fun onRetry()
    }
}
