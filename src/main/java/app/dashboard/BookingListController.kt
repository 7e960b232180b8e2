package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.epoxy.FitternityBookingModel_
import com.ixbelio.android.pojo.BookingDetails
import app.epoxy.models.NoBookingAvailableModel_

class BookingListController(
    private val listener: BookingSelectionListener
) : EpoxyAdapter() {

    /**
     * Appends without clearing, so call resetBookings before reloading. An empty list shows a
     * single placeholder row.
     */
    fun setBookings(bookings: List<BookingDetails>) {
        if (bookings.isEmpty()) {
            addModel(
                NoBookingAvailableModel_()
            )
        } else {
            bookings.forEach { booking ->
                addModel(
                    FitternityBookingModel_()
                        .listener(listener)
                        .bookingDetails(booking)
                )
            }
        }
    }

    fun resetBookings() {
        removeAllModels()
    }

    /**
     * Single-method fun interface, so a lambda can serve as the listener.
     */
    fun interface BookingSelectionListener {
        fun onBookingSelected(position: Int)
    }
}
