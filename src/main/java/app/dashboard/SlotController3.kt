package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.IntimationSlotData
import app.epoxy.models.AppointmentTimeModel3

class SlotController3(
    private var slots: List<IntimationSlotData>,
    private var listener: SlotListener
) : EpoxyAdapter() {

    /**
     * Index of the enabled slot, the same in both slots and models. -1 before any selection.
     */
    private var selectedSlot = -1

    /**
     * Adds every slot disabled, tagged with its index, so models and slots stay aligned by
     * position.
     */
    fun addSlots() {
        slots.forEachIndexed { index: Int, procedure: IntimationSlotData ->
            addModel(
                AppointmentTimeModel3()
                    .setSlotData(procedure)
                    .setListener(listener)
                    .setPosition4(index)
                    .setEnabled(false)
            )
        }
    }

    /**
     * The enabled state changes by swapping models. The earlier slot is replaced by a disabled
     * copy, then the tapped slot by an enabled one. position must be a valid index into both slots
     * and models.
     */
    fun selectSlot(position: Int) {
        if (selectedSlot != -1) {
            models.removeAt(selectedSlot)
            notifyItemRemoved(selectedSlot)
            models.add(
                selectedSlot,
                AppointmentTimeModel3()
                    .setSlotData(slots[selectedSlot])
                    .setListener(listener)
                    .setPosition4(selectedSlot)
                    .setEnabled(false)
            )
            notifyItemInserted(selectedSlot)
        }

        models.removeAt(position)
        notifyItemRemoved(position)
        models.add(
            position,
            AppointmentTimeModel3()
                .setSlotData(slots[position])
                .setListener(listener)
                .setPosition4(position)
                .setEnabled(true)
        )
        notifyItemInserted(position)

        selectedSlot = position
    }

    interface SlotListener {
        fun onSlotSelected(procedure: IntimationSlotData, position: Int)
    }
}
