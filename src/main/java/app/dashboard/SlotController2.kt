package app.dashboard

import android.util.Log
import com.example.labs_packages.model.Time
import com.ixbelio.android.pojo.FitternitySlot
import app.labs.epoxy.TimeDisabledModel
import app.labs.epoxy.TimeEnabledEpoxyModel
import app.labs.epoxy.TimeSelectedModel
import com.airbnb.epoxy.EpoxyAdapter
import listeners.SlotSelectionListener
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class SlotController2(private val listener: SlotSelectionListener) : EpoxyAdapter() {

    /**
     * Precedence per slot: chosen by the user, then enabled, then disabled.
     */
    private fun addTimeModels(list: MutableList<Time>) {
        removeAllModels()
        list.forEach {
            Log.d("mytag", "isEnabled: ${it.enabled}")
            if (it.isSelectedByUser)
                addModel(TimeSelectedModel().setTime(it))
            else if (it.enabled) {
                addModel(TimeEnabledEpoxyModel().setTime(it)
                    .setSlotSelectionListener(listener)
                )
            } else {
                addModel(TimeDisabledModel().time(it))
            }
        }
    }


    fun setSlots(list: List<Time>) = addTimeModels(list.toMutableList())

    fun setSlots(
        list: List<FitternitySlot>,
        selectedStartTime: Int,
        scheduledSessionSet: Set<LocalDateTime?>
    ) {
        // Epoch seconds become milliseconds; toLong comes first because 1,700,000,000 × 1000
        // exceeds Int's 2,147,483,647.
        val slots = list.map { slot ->
            val time = Instant.ofEpochMilli(slot.epoch_start_time.toLong() * 1000)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
            Time(
                !(scheduledSessionSet.contains(time)),
                0,
                slot.start_time.replace("am", "AM").replace("pm", "PM"),
                slot.epoch_start_time,
                slot.epoch_start_time,
                (selectedStartTime == slot.epoch_start_time),
                slot.price,
                slot.finder_id,
                slot.ratecard_id,
                slot.slot_time,
                slot.epoch_start_time,
                slot.epoch_end_time
            )
        }.toMutableList()
        addTimeModels(slots)
    }
}
