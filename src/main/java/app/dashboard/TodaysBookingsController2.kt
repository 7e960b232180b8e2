package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.TodaysBookings
import com.ixbelio.android.pojo.Result
import app.epoxy.models.FitnessClassesResultHeaderEpoxyModel
import app.epoxy.models.FitnessClassesSearchEpoxyModel
import app.epoxy.models.NoCenterFoundModel_
import app.epoxy.models.TodaysBookingParentEpoxyModel_

class TodaysBookingsController2(
    private val listener: BookingListener
) : EpoxyAdapter() {

    fun buildModels(
        todaysBooking: List<TodaysBookings>,
        list: List<Result>,
        category: String
    ) {
        this.removeAllModels()
        // All of today's bookings go into a single row, added only when there is at least one.
        if (todaysBooking.isNotEmpty()) {
            addModel(
                TodaysBookingParentEpoxyModel_()
                    .listener(listener)
                    .todaysBooking(todaysBooking)
            )
        }
        if (list.isNotEmpty()) {
            addModel(
                FitnessClassesResultHeaderEpoxyModel()
                    .setCategory(category)
                    .setNumberOfOutlets(list.size)
            )
            list.forEach {
                addModel(
                    FitnessClassesSearchEpoxyModel()
                        .listener(listener)
                        .result(it)
                )
            }
        } else {
            // With no results this placeholder is shown even when today's bookings are present
            // above it.
            addModel(NoCenterFoundModel_())
        }
    }

    /**
     * Replaces everything, including any bookings row, with just the placeholder.
     */
    fun showEmptyState() {
        removeAllModels()
        addModel(NoCenterFoundModel_())
    }

    fun clearModels() {
        this.removeAllModels()
    }

    interface BookingListener {
        fun onResultSelected(result: Result)
        fun onPositionRemoved(position: Int)
        fun onPositionClicked(position: Int)
    }
}
