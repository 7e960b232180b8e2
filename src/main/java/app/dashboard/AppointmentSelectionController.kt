package app.dashboard

import app.epoxy.models.PreviousOfflineAppointmentEpoxyModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.tataaia.Appointment

class AppointmentSelectionController(
    private var listener: AppointmentSelectionListener,
    private var orders: List<Appointment>
) :
    EpoxyAdapter() {

    /**
     * -1 means nothing has been selected; otherwise it is an index into orders.
     */
    private var selectedPosition = -1

    interface AppointmentSelectionListener {
        fun onAppointmentClicked(appointment: Appointment)
        fun onAppointmentActionClicked(appointment: Appointment, index: Int)
    }

    /**
     * Every row starts unselected; selectAppointment changes rows after that.
     */
    fun setAppointments() {
        removeAllModels()
        orders.forEachIndexed { index, appointment ->
            addModel(PreviousOfflineAppointmentEpoxyModel()
                .setAppointment(appointment)
                .setListener(listener)
                .setIndex(index)
                .setSelected(false)
            )
        }
    }

    /**
     * index must be valid in orders. Reselecting the current row replaces it twice and leaves it
     * selected.
     */
    fun selectAppointment(index: Int) {
        // Swap the previously selected model for an unselected copy
        if (selectedPosition != -1) {
            models.removeAt(selectedPosition)
            notifyItemRemoved(selectedPosition)

            models.add(
                selectedPosition, PreviousOfflineAppointmentEpoxyModel()
                    .setAppointment(orders[selectedPosition])
                    .setListener(listener)
                    .setIndex(selectedPosition)
                    .setSelected(false)
            )
            notifyItemInserted(selectedPosition)
        }


        models.removeAt(index)
        notifyItemRemoved(index)

        models.add(
            index, PreviousOfflineAppointmentEpoxyModel()
                .setAppointment(orders[index])
                .setListener(listener)
                .setIndex(index)
                .setSelected(true)
        )
        notifyItemInserted(index)

        selectedPosition = index
    }

}
