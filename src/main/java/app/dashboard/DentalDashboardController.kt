package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import app.dashboard.DentalDashboardModel.DentalDashboardListener
import com.ixbelio.android.epoxy.OrderRequestDentalModel
import com.ixbelio.android.model.dental.DentalDashboardCard
import app.epoxy.models.DentalNoRequestFoundEpoxyModel

class DentalDashboardController(
    private val listener: DentalDashboardListener,
    private val showActiveOnly: Boolean
) : EpoxyAdapter() {

    fun setCards(cards: List<DentalDashboardCard>) {
        // Only "confirmed" and "pre-auth-requested" count as active. Any other status except
        // "cancelled" appears in neither mode.
        val activeCards = cards.filter {
            it.requestStatus == "confirmed" || it.requestStatus == "pre-auth-requested"
        }
        val cancelledCards = cards.filter { it.requestStatus == "cancelled" }

        // Appends without clearing. If no cards match the mode, a single no-request placeholder is
        // added.
        if (showActiveOnly) {
            if (activeCards.isEmpty()) {
                addModel(DentalNoRequestFoundEpoxyModel())
            } else {
                activeCards.forEach { c ->
                    addModel(
                        OrderRequestDentalModel()
                            .setCard(c)
                            .setFromOtherHistory(true)
                            .setListener(listener)
                    )
                }
            }
        } else {
            if (cancelledCards.isEmpty()) {
                addModel(DentalNoRequestFoundEpoxyModel())
            } else {
                cancelledCards.forEach { c ->
                    addModel(
                        OrderRequestDentalModel()
                            .setCard(c)
                            .setFromOtherHistory(true)
                            .setListener(listener)
                    )
                }
            }
        }
    }
}
