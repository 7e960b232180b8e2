package timeslot

import com.airbnb.epoxy.m_2
import com.ixbelio.android.Adapter.consultation_slot_adapter.Time
import app.consult.sheet.TimeSelectionListener
import app.epoxy.models.NoSlotAvailableTitleEpoxyModel
import slot.SelectedSlotModel
import slot.SlotModel

class TimeSlotController(slotSelectionListerner: TimeSelectionListener): m_2()  {
    private var listener: TimeSelectionListener = slotSelectionListerner

    fun addLoading() {
        L(NoSlotAvailableTitleEpoxyModel())
    }

    /**
     * Selected times get a model without the listener; only unselected slots receive it.
     */
    fun setTimes(times: List<Time>) {
        times.forEach { time ->
            if (time.isSelectedByUser == true) {
                L(SelectedSlotModel().time(time))
            } else {
                L(SlotModel().time(time).listener(listener))
            }
        }
    }

    fun rebuild() {
        P()
    }


}
