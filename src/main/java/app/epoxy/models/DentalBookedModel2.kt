package app.epoxy.models

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.dental.AppointmentDetailCard
import com.ixbelio.android.model.dental.DentalAppointmentStatusResponse
import com.melsania.helper.utils.ScreenUtils

/**
 * Card for a booked dental appointment. Every field is read from data.data.appointmentDetailCard,
 * so data must be set before bind.
 */
@EpoxyModelClass
abstract class DentalBookedModel2 : EpoxyModelWithHolder<DentalBookedModel2.DentalBookedHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignData")
    lateinit var data: DentalAppointmentStatusResponse

    class DentalBookedHolder : EpoxyHolder() {
        lateinit var date_textview: TextView
        lateinit var appointment_id_textview: TextView
        lateinit var doctor_name: TextView
        lateinit var center_address: TextView
        lateinit var location_imageview: ImageFilterView
        lateinit var dentalPlanTextview: TextView

        override fun bindView(itemView: View) {

            date_textview = itemView.findViewById(R.id.date_textview)
            appointment_id_textview = itemView.findViewById(R.id.appointment_id_textview)
            doctor_name = itemView.findViewById(R.id.doctor_name)
            center_address = itemView.findViewById(R.id.center_address)
            location_imageview = itemView.findViewById(R.id.location_imageview)
            dentalPlanTextview = itemView.findViewById(R.id.dentalPlanTextview)
        }

    }

    override fun bind(holder: DentalBookedHolder) {
        val appointmentDetailCard = data.data.appointmentDetailCard
        holder.date_textview.text =
            "${appointmentDetailCard.consultationDate}, ${appointmentDetailCard.consultationTime}"
        holder.appointment_id_textview.text = "Appointment ID: ${appointmentDetailCard.requestId}"
        holder.doctor_name.text = appointmentDetailCard.doctorName
        holder.center_address.text = appointmentDetailCard.clinicAddress
        // The same latitude and longitude pair is both the map center and the marker, so the pin
        // sits in the middle of a 400x250 still image at zoom 15.
        Glide.with(holder.location_imageview).load("https://apis.mapmyindia.com/advancedmaps/v1/YOUR_API_KEY/still_image?center=${appointmentDetailCard.latitude},${appointmentDetailCard.longitude}&zoom=15&size=400x250&ssf=1&markers=${appointmentDetailCard.latitude},${appointmentDetailCard.longitude}").into(holder.location_imageview)
        // The listener is set again on every bind, so a recycled holder opens the location of its
        // current appointment, not an earlier one.
        holder.location_imageview.setOnClickListener { openLocation(holder, appointmentDetailCard, it) }
        holder.dentalPlanTextview.text = appointmentDetailCard.text
    }

    private fun openLocation(
        holder: DentalBookedHolder,
        appointmentDetailCard: AppointmentDetailCard,
        view: View
    ) {
        // Both coordinates must be present and convertible to Double when the map is tapped.
        ScreenUtils.openMap(
            holder.location_imageview.context,
            appointmentDetailCard.latitude!!.toDouble(),
            appointmentDetailCard.longitude!!.toDouble()
        )
    }

    override fun getDefaultLayout(): Int {
        return R.layout.dental_booked_two_layout
    }
}
