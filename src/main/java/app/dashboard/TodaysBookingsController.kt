package app.dashboard

import app.epoxy.models.TodaysBookingEpoxyModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.TodaysBookings

class TodaysBookingsController(private var listener: TodaysBookingsController2.BookingListener) : EpoxyAdapter() {

    /**
     * Adds one booking row per entry, in list order. Every row shares the same listener.
     */
    fun addTodaysBookings(todaysBooking: List<TodaysBookings>) {
        todaysBooking.forEach {
            addModel(TodaysBookingEpoxyModel().bookingDetails(it).listener(listener))
        }
    }
}
