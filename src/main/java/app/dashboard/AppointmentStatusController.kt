package app.dashboard

import app.epoxy.models.AppointmentCancelledModel
import app.epoxy.models.AppointmentCompletedEpoxyModel
import app.labs.epoxy.SpacerModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.epoxy.AppointmentStatusEpoxyModelBuilder
import com.ixbelio.android.epoxy.BookingConnectExecutiveModel
import com.ixbelio.android.epoxy.BookingConsultationFeeModelBuilder
import com.ixbelio.android.epoxy.BookingDoctorCardEpoxyModelBuilder
import com.ixbelio.android.epoxy.BookingNoteModelBuilder
import com.ixbelio.android.epoxy.BookingPaymentDetailsModelBuilder
import com.ixbelio.android.epoxy.BookingStartTimeEpoxyModelBuilder
import com.ixbelio.android.epoxy.BookingStatusHeaderHospitalModel
import com.ixbelio.android.epoxy.BookingStatusHeaderModel
import com.ixbelio.android.pojo.AppointmentStatus
import com.google.android.gms.maps.model.LatLng

class AppointmentStatusController(
    private var listener: ScreenCallbacks
) : EpoxyAdapter() {

    fun showEmpty() {
        removeAllModels()
    }

    /**
     * The header depends on centerRequest: exactly 1 picks the hospital header and any other value
     * the standard one. The status row always comes second.
     */
    fun setAppointmentStatus(appoinmentStatus: AppointmentStatus, location: LatLng?, copayPaid: Int) {
        removeAllModels()

        if (appoinmentStatus.result.centerRequest == 1) {
            addModel(
                BookingStatusHeaderHospitalModel()
                    .setResult(appoinmentStatus.result)
                    .setListener(listener)
                    .setUserLocation(location)
                    .setCopayPaid(copayPaid)
            )

        } else {
            addModel(
                BookingStatusHeaderModel()
                    .setResult(appoinmentStatus.result)
                    .setListener(listener)
                    .setUserLocation2(location)
                    .setCopayPaid(copayPaid)
            )
        }

        addModel(
            AppointmentStatusEpoxyModelBuilder()
                .setResult(appoinmentStatus.result)
                .setListener(listener)
        )
    }

    /**
     * Three layouts keyed on currentStatus: "completed", "cancelled", and anything else, which
     * gets the in-progress layout. The comparison is exact and case-sensitive.
     */
    fun setAppointmentDetails(appointmentStatus: AppointmentStatus, location: LatLng?, copayPaid: Int) {
        removeAllModels()
        val isAppointmentCompleted = appointmentStatus.result.currentStatus == "completed"
        // The completed layout has no start-time or note row, and it ends with a spacer.
        if (isAppointmentCompleted) {
            addModel(
                AppointmentCompletedEpoxyModel()
                    .setAppointmentId3(appointmentStatus.result.referenceId)
                    .setAppointmentDate(appointmentStatus.result.requestedTime)
            )
            addModel(
                BookingDoctorCardEpoxyModelBuilder()
                    .setResult(appointmentStatus.result)
                    .setListener(listener)
            )

            // Payment details appear only when paymentStatus is true.
            if (appointmentStatus.result.paymentDetails.paymentStatus) {
                addModel(
                    BookingPaymentDetailsModelBuilder()
                        .setPaymentDetail(appointmentStatus.result.paymentDetails)
                        .setListener(listener)
                )
            }

            // The executive contact row needs a phone number that is not null and not blank; a
            // whitespace-only number counts as blank.
            appointmentStatus.result.executivePhoneNumber?.let {
                if (!it.isBlank()) {
                    addModel(
                        BookingConnectExecutiveModel()
                            .setListener(listener)
                            .setResult(appointmentStatus.result)
                    )
                }
            }

            addModel(
                BookingConsultationFeeModelBuilder()
                    .setResult(appointmentStatus.result)
                    .copayPaid(copayPaid)
            )

            addModel(
                SpacerModel()
            )

        } else if (appointmentStatus.result.currentStatus == "cancelled") {
            // Cancelled appointments always use the standard header, even when centerRequest is 1.
            addModel(
                AppointmentCancelledModel()
            )

            addModel(
                BookingStatusHeaderModel()
                    .setResult(appointmentStatus.result)
                    .setListener(listener)
                    .setUserLocation2(location)
                    .setCopayPaid(copayPaid)
            )
        } else {
            addModel(
                BookingStartTimeEpoxyModelBuilder()
                    .result(appointmentStatus.result)
                    .appointmentId(appointmentStatus.result.referenceId)
            )

            addModel(
                BookingDoctorCardEpoxyModelBuilder()
                    .setResult(appointmentStatus.result)
                    .setListener(listener)
            )

            if (appointmentStatus.result.paymentDetails.paymentStatus) {
                addModel(
                    BookingPaymentDetailsModelBuilder()
                        .setPaymentDetail(appointmentStatus.result.paymentDetails)
                        .setListener(listener)
                )
            }

            appointmentStatus.result.executivePhoneNumber?.let {
                if (!it.isBlank()) {
                    addModel(
                        BookingConnectExecutiveModel()
                            .setListener(listener)
                            .setResult(appointmentStatus.result)
                    )
                }
            }

            addModel(
                BookingNoteModelBuilder()
                    .setResult(appointmentStatus.result)
            )

            addModel(
                BookingConsultationFeeModelBuilder()
                    .setResult(appointmentStatus.result)
                    .copayPaid(copayPaid)
            )
        }
    }

}
