package app.dashboard

import app.epoxy.models.TimeEnabledDentalModel
import app.epoxy.models.TimeSelectedDentalEpoxyModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.dental.DentalSlot

class DentalSlotController(
    private val listener: DentalSlotListener,
) : EpoxyAdapter() {

    /**
     * Rebuilds every dental slot model, marking a slot selected when its slotId equals that of
     * slotData.
     */
    fun setDentalSlots(list: List<DentalSlot>, slotData: DentalSlot?) {
        val dentalSlotList: MutableList<DentalSlot> = mutableListOf()
        for (slot in list) {
            // Each slot is copied with isSelected recomputed, so selection flags already in the
            // input list are ignored.
            val dentalSlot = DentalSlot(
                slot = slot.slot,
                slotId = slot.slotId,
                isSelected = slotData?.slotId == slot.slotId
            )
            dentalSlotList.add(dentalSlot)
        }
        addDentalSlots(dentalSlotList)
    }

    private fun addDentalSlots(list: List<DentalSlot>) {
        removeAllModels()
        for (slot in list) {
            // The selected slot's model gets no listener, so it cannot be chosen again.
            if (slot.isSelected) {
                addModel(TimeSelectedDentalEpoxyModel().setDentalSlot(slot))
            } else {
                addModel(TimeEnabledDentalModel().setDentalSlot(slot).setListener(listener))
            }
        }
    }

    interface DentalSlotListener {
        fun onDentalSlotSelected(dentalSlot: DentalSlot)
    }

}
