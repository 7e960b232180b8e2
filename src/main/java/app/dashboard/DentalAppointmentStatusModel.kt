package app.dashboard

import com.airbnb.epoxy.EpoxyController
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder
import com.ixbelio.android.epoxy.AppointmentStatusDentalModel2
import com.ixbelio.android.epoxy.DentalBookingStatusHeaderModel
import com.ixbelio.android.model.dental.DentalAppointmentStatusResponse
import com.google.android.gms.maps.model.LatLng
import app.epoxy.models.DentalBookedFirstEpoxyModel_
import app.epoxy.models.DentalBookedTwoModel

class DentalAppointmentStatusModel(private val listener: IntimationActionListener) : EpoxyController() {
    fun setAppointmentStatus(
        isBooked:Boolean,
        response: DentalAppointmentStatusResponse,
        userLocation: LatLng,
        prescriptionFile:FileDetailsHolder?,
    ) {
        clearModels()

        // A booked appointment shows only the two confirmation rows. userLocation,
        // prescriptionFile and listener are used only when isBooked is false.
        if(isBooked)
        {
            add(DentalBookedFirstEpoxyModel_())
            add(DentalBookedTwoModel().setData(response))
        } else {
            add(
                DentalBookingStatusHeaderModel().setData(response = response)
                    .setUserLocation3(userLocation = userLocation).setListener(listener = listener)
            )
            // prescriptionFile may be null and is passed through unchanged.
            add(
                AppointmentStatusDentalModel2().setData(status = response.data)
                    .setListener(listener = listener).setPrescriptionFile(prescriptionFile = prescriptionFile)
            )
        }
    }

    fun resetModels()
    {
        clearModels()
    }
}
