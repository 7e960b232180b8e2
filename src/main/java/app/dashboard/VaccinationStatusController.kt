package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.VaccinationOrderStatus
import app.epoxy.models.VaccinationCancelledModel
import app.epoxy.models.VaccinationCompleteModel
import app.epoxy.models.VaccinationNoRequestFoundModel_

class VaccinationStatusController(
    private val listener: VaccinationOrderListener,
    private val payoutMode: Boolean
) : EpoxyAdapter() {

    /**
     * Appends without clearing. Payout mode lists only "payout-completed" orders and the other
     * mode only "request-cancelled", so other statuses never appear.
     */
    fun setOrders(orders: List<VaccinationOrderStatus>) {
        val completed = orders.filter { it.requestStatus == "payout-completed" }
        val cancelled = orders.filter { it.requestStatus == "request-cancelled" }

        if (payoutMode) {
            // If no orders match the mode, a single no-request placeholder is shown.
            if (completed.isEmpty()) {
                addModel(
                    VaccinationNoRequestFoundModel_()
                )
            } else {
                completed.forEach { order ->
                    addModel(
                        VaccinationCompleteModel()
                            .setCard(order)
                            .setListener(listener)
                    )
                }
            }
        } else {
            if (cancelled.isEmpty()) {
                addModel(
                    VaccinationNoRequestFoundModel_()
                )
            } else {
                cancelled.forEach { order ->
                    addModel(
                        VaccinationCancelledModel()
                            .setCard(order)
                            .setListener(listener)
                    )
                }
            }
        }
    }

    fun interface VaccinationOrderListener {
        fun onOrderPositionClicked(position: Int)
    }
}
