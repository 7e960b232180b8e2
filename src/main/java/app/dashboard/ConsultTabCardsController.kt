package app.dashboard

import app.epoxy.models.DifferentBookingEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.ixbelio.android.model.ConsultTabCard

class ConsultTabCardsController : EpoxyController() {
    /**
     * Adds one card model per entry, in list order.
     */
    fun addCards(cards: List<ConsultTabCard>) {
        cards.forEach {
            add(DifferentBookingEpoxyModel().setCard(it))
        }
    }
}
