package app.dashboard

import app.epoxy.models.TimeEnabledVaccinationEpoxyModel
import app.epoxy.models.TimeSelectedModelVaccinationEpoxyModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.SlotData

class SlotController(
    private val listener: SlotSelectListener
) : EpoxyAdapter() {

    /**
     * Rebuilds every slot model. slotData marks the selected slot by id, and null leaves all slots
     * unselected.
     */
    fun setSlots(list: List<SlotData>, slotData: SlotData?) {
        var slots: MutableList<SlotData> = mutableListOf()
        for (slot in list) {
            // Each slot is copied with isSelected recomputed, so selection flags already in the
            // input list are ignored.
            val slotData = SlotData(
                slot.end_title,
                slot.id,
                slot.start_title,
                slotData != null && slot.id == slotData.id
            )
            slots.add(slotData)
        }
        addSlots(slots)
    }

    private fun addSlots(list: List<SlotData>) {
        removeAllModels()
        for (slot in list) {

            // Only unselected slots get the listener, so tapping the current selection reports
            // nothing.
            if (slot.isSelected) {
                addModel(TimeSelectedModelVaccinationEpoxyModel()
                    .setSlot(slot))
            } else {
                addModel(TimeEnabledVaccinationEpoxyModel()
                    .setSlot(slot).setListener(listener))
            }
        }

    }

    interface SlotSelectListener {
        fun onSlotSelected(slot: SlotData)
    }
}
