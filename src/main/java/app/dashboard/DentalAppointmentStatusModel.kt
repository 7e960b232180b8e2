package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder
import com.ixbelio.android.epoxy.AppointmentStatusDentalModel2
import com.ixbelio.android.epoxy.DentalBookingStatusHeaderModel
import com.ixbelio.android.model.dental.DentalAppointmentStatusResponse
import com.google.android.gms.maps.model.LatLng
import app.epoxy.models.DentalBookedFirstEpoxyModel_
import app.epoxy.models.DentalBookedTwoModel

class DentalAppointmentStatusModel(private val listener: IntimationActionListener) : EpoxyAdapter() {
    fun setAppointmentStatus(
        isBooked:Boolean,
        response: DentalAppointmentStatusResponse,
        userLocation: LatLng,
        prescriptionFile:FileDetailsHolder?,
    ) {
        removeAllModels()

        // A booked appointment shows only the two confirmation rows. userLocation,
        // prescriptionFile and listener are used only when isBooked is false.
        if(isBooked)
        {
            addModel(DentalBookedFirstEpoxyModel_())
            addModel(DentalBookedTwoModel().setData(response))
        } else {
            addModel(
                DentalBookingStatusHeaderModel().setData(response)
                    .updateUserLocation(userLocation).setListener(listener)
            )
            // prescriptionFile may be null and is passed through unchanged.
            addModel(
                AppointmentStatusDentalModel2().data(response.data)
                    .listener(listener).prescriptionFile(prescriptionFile)
            )
        }
    }

    fun resetModels()
    {
        removeAllModels()
    }
}
