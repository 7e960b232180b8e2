package app.dashboard

import app.epoxy.models.FitternitySlotDateEpoxyModel_
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.pojo.SlotDetailsResponse

class SlotDetailsController(
    val listener: SlotDetailsListener
) : EpoxyAdapter() {

    /**
     * Indices follow the map's iteration order. The entry whose index equals selectedPosition is
     * marked selected, so a negative or out-of-range value selects none.
     */
    fun setSlotDetails(slotListWithDate: Map<String, SlotDetailsResponse>, selectedPosition: Int) {
        removeAllModels()
        var count = 0
        slotListWithDate.forEach { dateString, response ->
            addModel(FitternitySlotDateEpoxyModel_()
                .dateString(dateString)
                .slotDetailsResponse(response)
                .selectedByUser(count == selectedPosition)
                .indexOfCurrent(count)
                .listener(listener)
                )
            count++
        }
    }

    interface SlotDetailsListener {
        fun onSlotDetailsSelected(slotDetailsResponse: SlotDetailsResponse, index: Int, date: String)
    }

}
