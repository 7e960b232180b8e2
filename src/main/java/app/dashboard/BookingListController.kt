package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.epoxy.FitternityBookingModelBuilder
import com.ixbelio.android.pojo.BookingDetails
import app.epoxy.models.NoBookingAvailableModel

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
                NoBookingAvailableModel()
            )
        } else {
            bookings.forEach { booking ->
                addModel(
                    FitternityBookingModelBuilder()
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
