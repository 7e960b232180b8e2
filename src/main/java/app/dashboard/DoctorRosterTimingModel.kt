package app.dashboard

import com.airbnb.epoxy.EpoxyController
import com.ixbelio.android.model.DoctorRosterTimingItemNew
import app.epoxy.models.AvailableTimingChildEpoxyModel

class DoctorRosterTimingModel : EpoxyController() {
    /**
     * Appends to any existing rows; nothing is cleared first.
     */
    fun setTimingItems(doctorRosterTimeItems: List<DoctorRosterTimingItemNew>) {
        doctorRosterTimeItems.forEachIndexed { index, drtin ->
            val timingModel = AvailableTimingChildEpoxyModel().setDoctorRosterTimeItem(drtin)
            // Only the final item gets lastIndex true. For example, with 3 items only index 2 is
            // flagged.
            add(timingModel.setLastIndex(index == doctorRosterTimeItems.size - 1))
        }
    }
}
