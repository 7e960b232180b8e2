package app.dashboard

import app.epoxy.models.DifferentBookingEpoxyModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.ConsultTabCard

class ConsultTabCardsController : EpoxyAdapter() {
    /**
     * Adds one card model per entry, in list order.
     */
    fun addCards(cards: List<ConsultTabCard>) {
        cards.forEach {
            addModel(DifferentBookingEpoxyModel().card(it))
        }
    }
}
