package timeslot

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.Adapter.consultation_slot_adapter.Time
import app.consult.sheet.TimeSelectionListener
import app.epoxy.models.NoSlotAvailableTitleEpoxyModel
import slot.SelectedSlotModel
import slot.SlotModel

class TimeSlotController(slotSelectionListerner: TimeSelectionListener): EpoxyAdapter()  {
    private var listener: TimeSelectionListener = slotSelectionListerner

    fun addLoading() {
        addModel(NoSlotAvailableTitleEpoxyModel())
    }

    /**
     * Selected times get a model without the listener; only unselected slots receive it.
     */
    fun setTimes(times: List<Time>) {
        times.forEach { time ->
            if (time.isSelectedByUser == true) {
                addModel(SelectedSlotModel().time(time))
            } else {
                addModel(SlotModel().time(time).listener(listener))
            }
        }
    }

    fun rebuild() {
        removeAllModels()
    }


}
