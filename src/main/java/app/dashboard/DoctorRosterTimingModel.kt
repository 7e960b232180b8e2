package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.DoctorRosterTimingItemNew
import app.epoxy.models.AvailableTimingChildEpoxyModel

class DoctorRosterTimingModel : EpoxyAdapter() {
    /**
     * Appends to any existing rows; nothing is cleared first.
     */
    fun setTimingItems(doctorRosterTimeItems: List<DoctorRosterTimingItemNew>) {
        doctorRosterTimeItems.forEachIndexed { index, drtin ->
            val timingModel = AvailableTimingChildEpoxyModel().setDoctorRosterTimeItem(drtin)
            // Only the final item gets lastIndex true. For example, with 3 items only index 2 is
            // flagged.
            addModel(timingModel.setLastIndex(index == doctorRosterTimeItems.size - 1))
        }
    }
}
