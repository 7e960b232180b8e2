package com.ixbelio.android.epoxy

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView

import butterknife.BindView
import butterknife.ButterKnife

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.dental.AppointmentDetailCard
import com.ixbelio.android.model.dental.DentalAppointmentStatusResponse
import com.ixbelio.android.model.dental.PaymentLine
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.maps.android.SphericalUtil
import com.melsania.helper.utils.ScreenUtils
import app.dashboard.IntimationActionListener
import kotlin.math.roundToInt

/**
 * Binds one dental appointment header row: doctor and patient names, clinic, booking and
 * consultation dates, the fee breakdown, and the distance from the user to the clinic.
 */
abstract class DentalBookingStatusHeaderEpoxyModel : EpoxyModelWithHolder<DentalBookingStatusHeaderEpoxyModel.Holder>() {
    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var data: DentalAppointmentStatusResponse

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var listener: IntimationActionListener

    @EpoxyAttribute
    var userLocation: LatLng? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        val appointmentDetailCard: AppointmentDetailCard = data.data.appointmentDetailCard
        val paymentLine: List<PaymentLine>? = data.data.paymentLine


        holder.doctor_name.text = appointmentDetailCard.doctorName

        Glide.with(holder.profilePic)
            .load(R.drawable.dental_doctor_image)
            .into(holder.profilePic)

        holder.patient_name.text = appointmentDetailCard.patientName

        holder.centerNameTextView.text = appointmentDetailCard.clinicAddress

        holder.consultationIdTextView.text = "Consultation ID - ${appointmentDetailCard.requestId}"

        // Visibility is set in both branches so a reused view never keeps the previous row's
        // state.
        if (!appointmentDetailCard.appointmentBookedOn.isNullOrBlank()) {
            holder.bookedOnDateTextView.visibility = View.VISIBLE
            holder.bookedOnDateTextView.text =
                "Booked On: ${appointmentDetailCard.appointmentBookedOn}"
        } else {
            holder.bookedOnDateTextView.visibility = View.GONE
        }


        // Only consultationDate decides whether the layout shows; consultationTime is printed in
        // front of it as is.
        if (!appointmentDetailCard.consultationDate.isNullOrBlank()) {
            holder.consultationDateTimeTextView.text =
                "${appointmentDetailCard.consultationTime}, ${appointmentDetailCard.consultationDate}"
            holder.consulatationDateTimeLayout.visibility = View.VISIBLE
        } else {
            holder.consulatationDateTimeLayout.visibility = View.GONE
        }


        // Reset before the loop; only a "negative" line makes the sponsor row visible again.
        holder.sponsored_layout.visibility = View.GONE
        // every line except the last one, which carries the total paid
        paymentLine!!.take(paymentLine.size - 1).onEach {
            // Types other than "base" and "negative" are skipped; if two lines share a type, the
            // later one's values stay on screen.
            when (it.type) {
                "base" -> {
                    holder.fee_textview.text = "₹ ${it.value}"
                }
                "negative" -> {
                    holder.sponsored_layout.visibility = View.VISIBLE
                    holder.paid_by_sponsored_tv.text = "-₹ ${it.value}"
                    holder.paid_by.contentDescription =
                        "${it.text} ${Visit.getInstance().userPrefs.getContentDescriptionSuffix()}"
                    Glide.with(holder.sponsored_logo)
                        .load(it.logo)
                        .into(holder.sponsored_logo)

                    // The label appears only when there is no logo; otherwise the text goes beside
                    // the logo.
                    if (it.logo == null) {
                        holder.paid_by.text = it.label
                    } else {
                        holder.paid_by.text = it.text
                    }

                }
            }
        }

        paymentLine.last().let {
            holder.total_paid_tv.text = "₹ ${it.value}"
        }

        holder.mapLayout.setOnClickListener {
            openLocation(appointmentDetailCard, holder, it)
        }

        if (userLocation != null &&
            appointmentDetailCard.latitude != null &&
            appointmentDetailCard.longitude != null
        ) {
            // parseDouble throws NumberFormatException on non-numeric coordinates; the error is
            // reported to Crashlytics and the distance text is not set.
            try {

                val distance =
                    SphericalUtil.computeDistanceBetween(
                        this.userLocation!!,
                        LatLng(
                            java.lang.Double.parseDouble(appointmentDetailCard.latitude),
                            java.lang.Double.parseDouble(appointmentDetailCard.longitude)
                        )
                    )
                // The distance is rounded to the nearest km: 499 m gives 0 and shows "499 mts",
                // 500 m gives "1 kms", and 1500 m gives "2 kms".
                val distanceInKm = Math.round(distance / 1000)
                if (distanceInKm > 0) {
                    holder.distanceTextView.text = "$distanceInKm kms"
                } else {
                    holder.distanceTextView.text = "${distance.roundToInt()} mts"
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    companion object {
        /**
         * Does nothing unless both coordinates are present; the view argument goes unused.
         */
        private fun openLocation(
            appointmentDetailCard: AppointmentDetailCard,
            holder: Holder,
            it: View?
        ) {
            if (appointmentDetailCard.latitude != null && appointmentDetailCard.longitude != null) {
                val context: Context = holder.mapLayout.context
                ScreenUtils.openMap(
                    context,
                    appointmentDetailCard.latitude!!.toDouble(),
                    appointmentDetailCard.longitude!!.toDouble()
                )
            }
        }
    }

    /**
     * Every field is filled by ButterKnife in bindView and must exist in the row layout.
     */
    class Holder : EpoxyHolder() {

        @BindView(R.id.profile_pic)
        lateinit var profilePic: ImageFilterView

        @BindView(R.id.doctor_name)
        lateinit var doctor_name: TextView

        @BindView(R.id.patient_name)
        lateinit var patient_name: TextView

        @BindView(R.id.consultationIdTextView)
        lateinit var consultationIdTextView: TextView

        @BindView(R.id.bookedOnDateTextView)
        lateinit var bookedOnDateTextView: TextView

        @BindView(R.id.centerNameTextView)
        lateinit var centerNameTextView: TextView

        @BindView(R.id.consultationDateTimeTextView)
        lateinit var consultationDateTimeTextView: TextView

        @BindView(R.id.distanceTextView)
        lateinit var distanceTextView: TextView

        @BindView(R.id.fee_textview)
        lateinit var fee_textview: TextView

        @BindView(R.id.paid_by_sponsored_tv)
        lateinit var paid_by_sponsored_tv: TextView

        @BindView(R.id.total_paid_tv)
        lateinit var total_paid_tv: TextView

        @BindView(R.id.sponsored_logo)
        lateinit var sponsored_logo: ImageView

        @BindView(R.id.sponsored_layout)
        lateinit var sponsored_layout: android.widget.LinearLayout

        @BindView(R.id.paid_by)
        lateinit var paid_by: TextView

        @BindView(R.id.mapLayout)
        lateinit var mapLayout: LinearLayout

        @BindView(R.id.consulatationDateTimeLayout)
        lateinit var consulatationDateTimeLayout: LinearLayout


        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }

    }
}
