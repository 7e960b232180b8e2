package app.dashboard

import android.util.Log
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.epoxy.ActivityTypeModelBuilder
import com.ixbelio.android.epoxy.BookedAtModel
import com.ixbelio.android.epoxy.DateSlotAdapter.BookingStatus
import com.ixbelio.android.epoxy.DateTimeEpoxyModelBuilder
import com.ixbelio.android.epoxy.DisclaimerCancelEpoxyModelBuilder
import com.ixbelio.android.epoxy.FitternityStatusModel
import com.ixbelio.android.epoxy.UserDetailInfoEpoxyModel
import com.ixbelio.android.pojo.BookingDetailResponse

class BookingDetailController(
    private val listener: BookingDetailListener
) : EpoxyAdapter() {

    private var currentStatus = BookingStatus.UPCOMING;

    interface BookingDetailListener {
    }

    /**
     * Clears all models first, so repeated calls replace the screen instead of stacking it.
     */
    fun setBookingDetails(
        bookingDetailsResponse: BookingDetailResponse,
        currentStatus: BookingStatus,
        cancellable: Boolean
    ) {
        removeAllModels()

        // Each listed status adds a status header. Any other value adds none, and the detail rows
        // still follow.
        when (currentStatus) {
            BookingStatus.UPCOMING -> {
                addModel(
                    FitternityStatusModel()
                        .setStatus(BookingStatus.UPCOMING)
                )
            }

            BookingStatus.ONGOING -> {
                addModel(
                    FitternityStatusModel()
                        .setStatus(BookingStatus.ONGOING)
                )
            }

            BookingStatus.CANCELLED -> {
                addModel(
                    FitternityStatusModel()
                        .setStatus(BookingStatus.CANCELLED)
                )
            }

            BookingStatus.COMPLETED -> {
                addModel(
                    FitternityStatusModel()
                        .setStatus(BookingStatus.COMPLETED)
                )
            }

            BookingStatus.NO_SHOW -> {
                addModel(
                    FitternityStatusModel()
                        .setStatus(BookingStatus.NO_SHOW)
                )
            }

            else -> {

            }

        }

        // Rows go: status header, centre, activity, date and time, user info, then the optional
        // cancel disclaimer.
        addModel(
            BookedAtModel()
                .setCenterName2(bookingDetailsResponse.result.center_name)
                .setCenterAddress2(bookingDetailsResponse.result.center_address)
                .setCenterImage(bookingDetailsResponse.result.center_image)
        )

        addModel(
            ActivityTypeModelBuilder()
                .setActivityType2(bookingDetailsResponse.result.service_name)
        )

        // The !! throws NullPointerException when epoch_start_time is null, aborting the build
        // partway through.
        addModel(
            DateTimeEpoxyModelBuilder()
                .setTime(bookingDetailsResponse.result.epoch_start_time!!.toLong())
        )

        addModel(
            UserDetailInfoEpoxyModel()
                .setUserInfo2(bookingDetailsResponse.userInfo)
        )

        Log.d("mytag", "currentStatus " + currentStatus)

        // The cancel disclaimer appears only for upcoming or ongoing bookings. cancellable only
        // changes what that row shows.
        if (currentStatus == BookingStatus.UPCOMING || currentStatus == BookingStatus.ONGOING) {
            addModel(
                DisclaimerCancelEpoxyModelBuilder()
                    .setCancellable2(cancellable)
            )
        }


    }
}
