package app.dashboard

import android.util.Log
import app.epoxy.models.AppointmentUpdateModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.Adapter.LineColor
import com.ixbelio.android.Adapter.LineColorType
import com.ixbelio.android.Adapter.MiddleCircle
import com.ixbelio.android.epoxy.AppointmentConfirmedModelBuilder
import com.ixbelio.android.epoxy.AppointmentCopayEpoxyModelBuilder
import com.ixbelio.android.epoxy.AppointmentReconfirmationEpoxyModelBuilder
import com.ixbelio.android.epoxy.AppointmentRequestReceivedModel
import com.ixbelio.android.epoxy.AppointmentStatusCancelledEpoxyModel
import com.ixbelio.android.epoxy.AppointmentStatusCashlessLetterEpoxyModelBuilder
import com.ixbelio.android.epoxy.AppointmentStatusItemModel
import com.ixbelio.android.epoxy.AppointmentStatusReconfirmationEpoxyModel
import com.ixbelio.android.pojo.DoctorAppointmentStatus

/**
 * Builds a timeline in the order of appointmentStatus; centerRequest only reaches the booked row
 * that shows details.
 */
class AppointmentDetailController(
    private var listener: ScreenCallbacks,
    private val appointmentStatus: List<DoctorAppointmentStatus>,
    private val centerRequest: Int
) : EpoxyAdapter() {

    /**
     * Set to true by setStatuses and never reset, so it stays true across repeated calls.
     */
    private var requestConfirmed = false
    private var TAG = "AppointmentDetailAdapter"

    fun setStatuses() {
        // For an empty list, lastIndex is -1 and completedTill stays 0.
        val lastIndex = appointmentStatus.size - 1
        val totalCount = appointmentStatus.size
        // Gives 0 both when only the first status is done and when none are, e.g. [true,false] and
        // [false,true] give 0, while [true,true,false] gives 1.
        var completedTill = 0
        // Last index of the leading run of completed statuses
        for (i in 0 until totalCount) {
            if (!appointmentStatus[i].status) break
            completedTill = i
        }
        Log.d(TAG, "completedTill:$completedTill endIndex:$lastIndex")

        // This pass runs over the whole list before any row is built, so requestConfirmed holds
        // for rows that come before the confirmation too.
        appointmentStatus.forEach {
            // && binds tighter than ||, so both alternatives require showDetails; endsWith also
            // matches "hospital-rescheduled-confirmed".
            if (it.statusType == "confirmed" && it.showDetails || (it.statusType.endsWith("rescheduled-confirmed") && it.showDetails)) {
                requestConfirmed = true

                // Each such entry adds one completed step, e.g. a leading run ending at 1 plus one
                // such entry gives 2.
                if (it.statusType == "hospital-rescheduled-confirmed") {
                    completedTill += 1
                }
            }
        }

        Log.d(TAG, "completedTill:$completedTill endIndex:$lastIndex requestConfirmed:$requestConfirmed")

        // Each status yields at most one row; a statusType matched by no branch yields none.
        appointmentStatus.forEachIndexed { position, status ->
            val lineColor = lineColorFor(position, completedTill, lastIndex)
            val middleCircle = circleFor(position, completedTill, lastIndex)

            Log.d(
                TAG,
                "${position}:   ${lineColor.aboveColor} ${lineColor.belowColor} ${middleCircle.name}"
            )

            if (status.statusType == "booked") {
                if (status.showDetails) {
                    addModel(
                        AppointmentRequestReceivedModel()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(middleCircle)
                            .setCenterRequest(centerRequest)
                            .setListener(listener)
                    )
                } else {
                    addModel(
                        AppointmentStatusItemModel()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(middleCircle)
                            .setListener(listener)
                    )
                }
            } else if (status.statusType == "confirmed") {
                // A confirmed entry with details always gets blue lines and a completed circle,
                // whatever the computed timeline state.
                if (status.showDetails) {
                    addModel(
                        AppointmentConfirmedModelBuilder()
                            .setAppointmentStatus(status)
                            .setLineColor(
                                LineColor(
                                    LineColorType.BLUE,
                                    LineColorType.BLUE
                                )
                            )
                            .setMiddleCircle(MiddleCircle.COMPLETED)
                            .setListener(listener)
                    )
                } else {
                    addModel(
                        AppointmentStatusItemModel()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(middleCircle)
                            .setListener(listener)
                    )
                }
            } else if (status.statusType == "reconfirmation-required") {
                // Details take priority; next comes the compact reconfirmation row if any
                // confirmation was found; otherwise a plain row.
                if (status.showDetails) {
                    addModel(
                        AppointmentReconfirmationEpoxyModelBuilder()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(middleCircle)
                            .setListener(listener)
                    )
                } else if (requestConfirmed) {
                    addModel(
                        AppointmentStatusReconfirmationEpoxyModel()
                            .setAppointmentStatus(status)
                    )
                } else {
                    addModel(
                        AppointmentStatusItemModel()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(middleCircle)
                            .setListener(listener)
                    )
                }
            } else if (status.statusType == "cashless-letter") {
                if (status.showDetails) {
                    addModel(
                        AppointmentStatusCashlessLetterEpoxyModelBuilder()
                            .setLineColor(lineColor)
                            .setMiddleCircle(middleCircle)
                            .setAppointmentStatus(status)
                    )
                } else {
                    addModel(
                        AppointmentStatusItemModel()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(middleCircle)
                            .setListener(listener)
                    )
                }
            } else if (status.statusType == "payment-pending") {
                // Payment-pending rows ignore showDetails and carry no line colour or circle.
                addModel(
                    AppointmentCopayEpoxyModelBuilder()
                        .appointmentStatus(status)
                        .listener(listener)
                )
            } else if (status.statusType.startsWith("rescheduled-pending")) {
                if (status.showDetails) {
                    addModel(
                        AppointmentRequestReceivedModel()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(middleCircle)
                            .setListener(listener)
                    )
                } else {
                    addModel(
                        AppointmentStatusItemModel()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(middleCircle)
                            .setListener(listener)
                    )
                }
            } else if (status.statusType.startsWith("rescheduled-confirmed")) {
                if (status.showDetails) {
                    addModel(
                        AppointmentConfirmedModelBuilder()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(middleCircle)
                            .setListener(listener)
                    )
                } else {
                    addModel(
                        AppointmentStatusItemModel()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(middleCircle)
                            .setListener(listener)
                    )
                }
            } else if (status.statusType == "hospital-rescheduled-pending" ||
                status.statusType == "hospital-rescheduled-payment-pending"
            ) {
                // The hospital-prefixed types never match the startsWith checks above, so they
                // reach this branch.
                if (status.showDetails) {
                    addModel(
                        AppointmentUpdateModel()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(middleCircle)
                            .setListener(listener)
                    )
                } else {
                    addModel(
                        AppointmentStatusItemModel()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(middleCircle)
                            .setListener(listener)
                    )
                }
            } else if (status.statusType == "hospital-rescheduled-confirmed") {
                // Always a plain row, even with showDetails; its details only affect
                // requestConfirmed and completedTill.
                addModel(
                    AppointmentStatusItemModel()
                        .setAppointmentStatus(status)
                        .setLineColor(lineColor)
                        .setMiddleCircle(middleCircle)
                        .setListener(listener)
                )
            } else if (status.statusType == "cancelled") {
                addModel(
                    AppointmentStatusCancelledEpoxyModel()
                        .setAppointmentStatus(status)
                        .setLineColor(lineColor)
                        .setMiddleCircle(middleCircle)
                )
            }

        }
    }
}
