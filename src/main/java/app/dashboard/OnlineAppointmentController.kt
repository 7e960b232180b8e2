package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.tataaia.OnlineAppointment
import app.epoxy.models.PreviousOnlineAppointmentEpoxyModel

class OnlineAppointmentController(
    private val orders: List<OnlineAppointment>,
    private val listener: OnlineAppointmentListener
) : EpoxyAdapter() {

    /**
     * -1 means no appointment is selected yet.
     */
    private var selectedIndex = -1

    /**
     * Rebuilds every row as unselected. selectedIndex is left as it was.
     */
    fun buildOrderItems() {
        removeAllModels()

        orders.forEachIndexed { index, appointment ->
            addModel(
                PreviousOnlineAppointmentEpoxyModel()
                    .setAppointment(appointment)
                    .onListener(listener)
                    .setIndex(index)
                    .setSelected(false)
            )
        }
    }

    // Replaces the previously selected and the newly selected models in place
    fun selectOrder(position: Int) {
        // Puts an unselected model back at the old index, with remove/insert notifications so only
        // that row rebinds.
        if (selectedIndex != -1) {
            models.removeAt(selectedIndex)
            notifyItemRemoved(selectedIndex)
            models.add(
                selectedIndex,
                PreviousOnlineAppointmentEpoxyModel()
                    .setAppointment(orders[selectedIndex])
                    .onListener(listener)
                    .setIndex(selectedIndex)
                    .setSelected(false)
            )
            notifyItemInserted(selectedIndex)
        }

        // Position must index both models and orders. Selecting the current row again replaces it
        // twice and leaves it selected.
        models.removeAt(position)
        notifyItemRemoved(position)

        models.add(
            position,
            PreviousOnlineAppointmentEpoxyModel()
                .setAppointment(orders[position])
                .onListener(listener)
                .setIndex(position)
                .setSelected(true)
        )

        notifyItemInserted(position)
        selectedIndex = position
    }

    interface OnlineAppointmentListener {
        fun onAppointmentClicked(appointment: OnlineAppointment, position: Int)
    }
}
