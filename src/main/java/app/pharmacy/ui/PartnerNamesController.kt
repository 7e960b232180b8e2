package app.pharmacy.ui

import app.models.AvailableEpoxyModel
import com.airbnb.epoxy.EpoxyAdapter

class PartnerNamesController : EpoxyAdapter() {

    fun setPartnerNames(partners: List<String?>) {
        removeAllModels()
        // One row per partner, in list order; a null entry still adds a row.
        partners.forEach { partner ->
            addModel(AvailableEpoxyModel()
                .setPartnerImageUrl(partner)
                )
        }
    }
}
