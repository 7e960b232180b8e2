package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.IntimationProcedure
import app.epoxy.models.AppointmentCategoryEpoxyModel

class ProcedureController(
    private var list: List<IntimationProcedure>,
    private var listener: ProcedureListener
) : EpoxyAdapter() {

    /**
     * Index of the enabled procedure, the same in both list and models. -1 before any selection.
     */
    private var selectedProcedure = -1

    /**
     * Adds every procedure disabled, tagged with its index, so models and list stay aligned by
     * position.
     */
    fun addProcedures() {
        list.forEachIndexed { index: Int, procedure: IntimationProcedure ->
            addModel(
                AppointmentCategoryEpoxyModel()
                    .setProcedure(procedure)
                    .setListener(listener)
                    .position(index)
                    .setEnabled(false)
            )
        }
    }

    /**
     * The enabled state changes by swapping models. The earlier choice is replaced by a disabled
     * copy, then the tapped row by an enabled one. position must be a valid index into both list
     * and models.
     */
    fun selectProcedure(position: Int) {
        if (selectedProcedure != -1) {
            models.removeAt(selectedProcedure)
            notifyItemRemoved(selectedProcedure)
            models.add(
                selectedProcedure,
                AppointmentCategoryEpoxyModel()
                    .setProcedure(list[selectedProcedure])
                    .setListener(listener)
                    .position(selectedProcedure)
                    .setEnabled(false)
            )
            notifyItemInserted(selectedProcedure)
        }

        models.removeAt(position)
        notifyItemRemoved(position)
        models.add(
            position,
            AppointmentCategoryEpoxyModel()
                .setProcedure(list[position])
                .setListener(listener)
                .position(position)
                .setEnabled(true)
        )
        notifyItemInserted(position)

        selectedProcedure = position
    }

    interface ProcedureListener {
        fun onProcedureSelected(procedure: IntimationProcedure, position: Int)
    }
}
