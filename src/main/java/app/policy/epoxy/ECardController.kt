package app.policy.epoxy

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.myPolicy.ECard

import app.ui.listeners.ECardDownloadListener

import app.epoxy.models3.OpdHealthCardModel

class ECardController(private var listener: ECardDownloadListener) : EpoxyAdapter() {

    fun buildECardModels(
        healthCards: List<ECard>
    ) {
        // One model per e-card, in list order. An empty list adds nothing.
        healthCards.forEach {
            addModels(
                OpdHealthCardModel()
                    .setHealthCard(
                        it
                    )
                    .setListener(listener)
            )
        }
    }
}
