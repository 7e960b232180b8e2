package app.pharmacy.ui

import app.models.AvailableEpoxyModel
import com.airbnb.epoxy.EpoxyController

class PartnerNamesController : EpoxyController() {

    fun setPartnerNames(partners: List<String?>) {
        P()
        // One row per partner, in list order; a null entry still adds a row.
        partners.forEach { partner ->
            L(AvailableEpoxyModel()
                .setPartnerImageUrl(partner)
                )
        }
    }
}
