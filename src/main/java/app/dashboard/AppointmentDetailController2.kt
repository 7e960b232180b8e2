package app.dashboard

import android.util.Log
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder
import com.ixbelio.android.Adapter.MiddleCircle
import com.ixbelio.android.epoxy.AppointmentConfirmedDentalEpoxyModel
import com.ixbelio.android.epoxy.AppointmentReconfirmationDentalModel
import com.ixbelio.android.epoxy.AppointmentRequestReceivedDentalModel
import com.ixbelio.android.epoxy.AppointmentStatusCancelledDentalModel
import com.ixbelio.android.epoxy.AppointmentStatusDentalEpoxyModel
import com.ixbelio.android.epoxy.AppointmentStatusDentalModel
import com.ixbelio.android.epoxy.DentalPreAuthEpoxyModelBuilder
import com.ixbelio.android.epoxy.UploadPrescriptionDentalEpoxyModelGenerated
import com.ixbelio.android.epoxy.UploadedPrescriptionDentalModelBuilder
import com.ixbelio.android.model.dental.FormatStatusCard

/**
 * Builds a vertical status timeline with one card per FormatStatusCard. cardType picks the card
 * family, and showDetails chooses between the expanded model and the compact
 * AppointmentStatusDentalEpoxyModel.
 */
class AppointmentDetailController2(
    private var listener: IntimationActionListener,
    private var appointmentStatuses: List<FormatStatusCard>,
    private val fileDetails: FileDetailsHolder?
) : EpoxyAdapter() {

    private var logTag = "AppointmentDetailAdapter"

    fun buildCardModels() {
        val cardsCount = appointmentStatuses.size
        // An empty list gives -1 here; neither loop runs and nothing is added.
        val endIndex = appointmentStatuses.size - 1
        // last index of the leading run of cards that are active or show details
        var completedTill = 0
        // Stops at the first card that is neither active nor showing details. completedTill stays
        // 0 even when card 0 fails the test, so step 0 still counts as processing. For example,
        // active, active, inactive gives 1.
        for (i in 0 until appointmentStatuses.size) {
            if (!(appointmentStatuses[i].active || appointmentStatuses[i].showDetails)) break
            completedTill = i
        }
        Log.d(logTag, "completedTill:${completedTill} endIndex:${endIndex}")
        Log.d(logTag, "completedTill:${completedTill} endIndex:${endIndex} ")
        for ((index, status) in appointmentStatuses.withIndex()) {

            // Line colours depend only on the card's position relative to completedTill and
            // endIndex, not on the card's own flags.
            val lineColor = lineColorFor(
                index, completedTill, endIndex
            )
            // This position-based circle is used by cancelled cards and by the compact
            // upload-prescription and pre-auth rows. Every other card picks its circle from its
            // own active and showDetails flags instead.
            val middleCircle = circleFor(index, completedTill, endIndex)
            Log.d(
                logTag,
                "${index}: " +
                        "  ${lineColor.aboveColor} " +
                        "${lineColor.belowColor}" +
                        " ${middleCircle.name}"
            )

            // cardType must match one of these exact strings. An unknown type adds no model, but
            // its neighbours keep the line colours computed for the full list.
            if (status.cardType == "request-received") {

                // For the flag-based circle, active takes priority over showDetails, so an active
                // card shows COMPLETED even when it is expanded.
                if (status.showDetails) {
                    addModel(
                        AppointmentRequestReceivedDentalModel()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(
                                when {
                                    status.active -> MiddleCircle.COMPLETED
                                    status.showDetails -> MiddleCircle.PROCESSING
                                    else -> MiddleCircle.NONE
                                },
                            )
                            .setListener(listener)

                    )
                } else {
                    addModel(
                        AppointmentStatusDentalEpoxyModel()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(
                                when {
                                    status.active -> MiddleCircle.COMPLETED
                                    status.showDetails -> MiddleCircle.PROCESSING
                                    else -> MiddleCircle.NONE
                                },
                            )
                            .setListener(listener)
                    )
                }
            } else if (status.cardType == "request-confirmed") {
                if (status.showDetails) {
                    addModel(
                        AppointmentConfirmedDentalEpoxyModel()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(
                                when {
                                    status.active -> MiddleCircle.COMPLETED
                                    status.showDetails -> MiddleCircle.PROCESSING
                                    else -> MiddleCircle.NONE
                                },
                            )
                            .setListener(listener)
                    )
                } else {
                    addModel(
                        AppointmentStatusDentalEpoxyModel()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(
                                when {
                                    status.active -> MiddleCircle.COMPLETED
                                    status.showDetails -> MiddleCircle.PROCESSING
                                    else -> MiddleCircle.NONE
                                },
                            )
                            .setListener(listener)
                    )

                }
            } else if (status.cardType == "reconfirmation-required") {
                if (status.showDetails) {
                    addModel(
                        AppointmentReconfirmationDentalModel()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(
                                when {
                                    status.active -> MiddleCircle.COMPLETED
                                    status.showDetails -> MiddleCircle.PROCESSING
                                    else -> MiddleCircle.NONE
                                },
                            )
                            .setListener(listener)
                    )
                } else {
                    addModel(
                        AppointmentStatusDentalEpoxyModel()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(
                                when {
                                    status.active -> MiddleCircle.COMPLETED
                                    status.showDetails -> MiddleCircle.PROCESSING
                                    else -> MiddleCircle.NONE
                                },
                            )
                            .setListener(listener)
                    )
                }
            } else if (status.cardType == "cashless-letter") {


                if (status.showDetails) {
                    addModel(
                        AppointmentStatusDentalModel()
                            .setLineColor(lineColor)
                            .setMiddleCircle(middleCircle)
                            .setAppointmentStatus(status)
                            .setMiddleCircle(
                                when {
                                    status.active -> MiddleCircle.COMPLETED
                                    status.showDetails -> MiddleCircle.PROCESSING
                                    else -> MiddleCircle.NONE
                                },
                            )
                            .setListener(listener)
                    )
                } else {
                    addModel(
                        AppointmentStatusDentalEpoxyModel()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(
                                when {
                                    status.active -> MiddleCircle.COMPLETED
                                    status.showDetails -> MiddleCircle.PROCESSING
                                    else -> MiddleCircle.NONE
                                },
                            )
                            .setListener(listener)
                    )
                }
            } else if (status.cardType == "request-cancelled") {
                // Cancelled cards always use the cancelled model, whatever showDetails is, and
                // receive no listener.
                addModel(
                    AppointmentStatusCancelledDentalModel()
                        .setAppointmentStatus(status)
                        .setLineColor(lineColor)
                        .setMiddleCircle(middleCircle)
                )
            } else if (status.cardType == "upload-prescription") {
                if (status.showDetails) {
                    // The uploaded view appears only when the card has a prescription URL and
                    // there is no local file. A pending local file always routes to the upload
                    // card. These null checks are what the !! calls below depend on.
                    if (status.details != null && status.details?.prescriptionUrl != null && fileDetails == null) {
                        // status.status maps -1 to a cross, 0 to processing and 1 to completed.
                        // Any other value shows no circle.
                        addModel(
                            UploadedPrescriptionDentalModelBuilder()
                                .setLineColor(lineColor)
                                .setAppointmentStatus(status)
                                .setMiddleCircle(
                                    when (status.status) {
                                        -1 -> MiddleCircle.CROSS
                                        0 -> MiddleCircle.PROCESSING
                                        1 -> MiddleCircle.COMPLETED
                                        else -> MiddleCircle.NONE
                                    }
                                )
                                .setFilePathUrl(status.details!!.prescriptionUrl!!)
                                .setListener(listener)
                        )
                    } else {
                        // The upload card always shows processing and receives fileDetails, which
                        // may be null.
                        addModel(
                            UploadPrescriptionDentalEpoxyModelGenerated()
                                .setLineColor(lineColor)
                                .setMiddleCircle(MiddleCircle.PROCESSING)
                                .setAppointmentStatus(status)
                                .setListener(listener)
                                .setFileDetails2(fileDetails)
                        )
                    }
                } else {
                    addModel(
                        AppointmentStatusDentalEpoxyModel()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(middleCircle)
                            .setListener(listener)
                    )
                }
            } else if (status.cardType == "pre-auth-requested") {
                if (status.showDetails) {
                    // When active, pre-auth shows GREENTICK rather than COMPLETED. No listener is
                    // set on this card.
                    addModel(
                        DentalPreAuthEpoxyModelBuilder()
                            .setLineColor(lineColor)
                            .setMiddleCircle(
                                when {
                                    status.active -> MiddleCircle.GREENTICK
                                    status.showDetails -> MiddleCircle.PROCESSING
                                    else -> MiddleCircle.NONE
                                },
                            )
                            .setAppointmentStatus(status)
                    )
                } else {
                    addModel(
                        AppointmentStatusDentalEpoxyModel()
                            .setAppointmentStatus(status)
                            .setLineColor(lineColor)
                            .setMiddleCircle(middleCircle)
                            .setListener(listener)
                    )
                }
            }
        }
    }
}
