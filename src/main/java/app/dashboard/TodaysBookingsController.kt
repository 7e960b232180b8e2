package app.dashboard

import app.epoxy.models.TodaysBookingEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.ixbelio.android.model.TodaysBookings

class TodaysBookingsController(private var listener: BookingListener) : EpoxyController() {

    /**
     * Adds one booking row per entry, in list order. Every row shares the same listener.
     */
    fun addTodaysBookings(todaysBooking: List<TodaysBookings>) {
        todaysBooking.forEach {
            add(TodaysBookingEpoxyModel().setBookingDetails(it).setListener(listener))
        }
    }
}
