package app.policy.epoxy

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.BasicDetails
import com.ixbelio.android.model.InsurerX
import com.ixbelio.android.model.PolicyUser

import app.ui.listeners.ECardDownloadListener

import app.epoxy.models3.GmcHealthCardModel2
import app.epoxy.models3.GmcHealthCardWpCtaModel

class HealthCardsController(
    private var listener: ECardDownloadListener,
    private val basicDetails: BasicDetails
) : EpoxyAdapter() {

    fun buildHealthCardModels(healthCards: List<PolicyUser>, insurer: InsurerX) {
        healthCards.forEach {
            // The flag comes from the constructor, so every card in one build uses the same model.
            // Only the value 1 picks the WhatsApp variant; any other value gets the plain card.
            if (basicDetails.showWhatsAppEcardButton.toInt() == 1) {
                addModels(
                    GmcHealthCardWpCtaModel()
                        .setHealthCard(
                            it
                        )
                        .setInsurer(
                            insurer
                        )
                        .setListener(listener)
                )
            } else {
               addModels(
                   GmcHealthCardModel2()
                       .setHealthCard(it)
                       .setInsurer(insurer)
                       .setListener(listener)
               )
            }
        }
    }
}
