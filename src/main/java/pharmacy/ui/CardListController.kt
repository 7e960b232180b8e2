package pharmacy.ui

import android.util.Log
import app.listeners.OrderActionView
import app.models.HeaderEpoxyModel
import app.models.NoOrderFoundEpoxyModel
import app.models.PharmacyWalletBalanceEpoxyModel
import app.models.TranscriptionDelayRejectedModel
import app.models.TranscriptionIncompleteModel
import app.models.UploadPrescriptionModel2
import com.airbnb.epoxy.EpoxyController
import com.melsania.pharmacy.epoxy.OrderRequestMedicineEpoxyModelBuilder
import com.melsania.pharmacy.pojo.Section
import java.util.Locale

class CardListController(private val listener: OrderActionView) : EpoxyController() {
    /**
     * Read only when buildCardModels runs, so a change shows on the next call.
     */
    var expanded = false
    private val tag: String = CardListController::class.java.simpleName

    private var sections: List<Section> = emptyList()

    fun buildCardModels(sections: List<Section>) {
        this.sections = sections
        requestModelBuild()
    }

    override fun buildModels() {
        Log.d(tag, "buildModels() called")

        // The upload row is always first, whatever sections holds.
        UploadPrescriptionModel2()
                .setMediDeliveryListener(listener)
                .setPartnerUser(expanded)
                .id("upload")
                .addTo(this)

        // The wallet is read only from the first section.
        if (sections.isNotEmpty() && sections[0].wallet != null) {
            PharmacyWalletBalanceEpoxyModel().wallet(sections[0].wallet).id("wallet").addTo(this)
        }

        // Cards come only from the second section. With fewer than two sections, or no cards
        // there, the empty-state row is shown.
        if (sections.isNotEmpty() && sections.size > 1 && !sections[1].card.isNullOrEmpty()) {
            val section: Section = sections[1]
            HeaderEpoxyModel().setHeaderTitle(section.title).id("header").addTo(this)
            for (card in section.card.orEmpty()) {
                // Status is matched with Locale.ROOT, so casing like "Delayed" matches in any
                // device locale; cardType is matched exactly.
                if (card.cardType == "transcribing" &&
                        (card.status.lowercase(Locale.ROOT) == "delayed" || card.status.lowercase(Locale.ROOT) == "rejected")) {
                    TranscriptionDelayRejectedModel().setCard(card).setListener(listener).id(card.cartId, card.orderId, card.digitisationId).addTo(this)
                } else if (card.cardType == "transcribing") {
                    TranscriptionIncompleteModel().setCard(card).setListener(listener).id(card.cartId, card.orderId, card.digitisationId).addTo(this)
                } else {
                    // Every card type other than "transcribing" uses the medicine request model.
                    OrderRequestMedicineEpoxyModelBuilder().setCard(card).setListener(listener).id(card.cartId, card.orderId, card.digitisationId).addTo(this)
                }
            }
        } else {
            NoOrderFoundEpoxyModel().id("no-orders").addTo(this)
        }
    }

}
