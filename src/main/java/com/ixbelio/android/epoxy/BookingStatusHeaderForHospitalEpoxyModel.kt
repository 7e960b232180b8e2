package com.ixbelio.android.epoxy

import android.graphics.Color
import android.view.View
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
import com.ixbelio.android.pojo.Result
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.maps.android.SphericalUtil
import app.dashboard.ScreenCallbacks
import com.melsania.helper.utils.ScreenUtils

abstract class BookingStatusHeaderForHospitalEpoxyModel : EpoxyModelWithHolder<BookingStatusHeaderForHospitalEpoxyModel.Holder>() {

    @EpoxyAttribute
    var currentLocation: LatLng? = null

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var result: Result

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var listener: ScreenCallbacks

    @EpoxyAttribute
    var distance = 0

    private fun openMap(holder: Holder, model: BookingStatusHeaderForHospitalEpoxyModel, view: View) {
        val context = holder.mapLayout.context
        ScreenUtils.openMaps(
            context,
            model.result.latitude,
            model.result.longitude
        )
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        // A new shimmer and drawable are built on every bind and passed into the image request
        // below.
        val shimmer = com.facebook.shimmer.Shimmer.ColorHighlightBuilder()
            .setBaseColor(Color.parseColor("#DDD4FC"))
            .setHighlightColor(Color.parseColor("#f1edff"))
            .setDuration(1000L)
            .setDropoff(0.9f)
            .setRepeatCount(0)
            .setAutoStart(true)
            .build()

        val shimmerDrawable = com.facebook.shimmer.ShimmerDrawable().apply {
            setShimmer(shimmer)
        }

        Glide.with(holder.profilePic)
            .load(result.centerImage)
            .placeholder(shimmerDrawable)
            .error(R.drawable.hospital_placeholder_square)
            .into(holder.profilePic)
        holder.hospital_name_textView.text = result.centerName
        holder.hospital_address_textView.text = result.centerAddress
        holder.specialistTypeTextView.text = result.vertical
        holder.patient_name.text = result.patientName
        holder.consultationIdTextView.text = "Request ID - " + result.referenceId

        // A null or blank bookedOn hides the row, so no bare "Booked On: " label shows. VISIBLE is
        // set again because a recycled holder may have been hidden.
        if (result.bookedOn.isNullOrBlank()) {
            holder.bookedOnDateTextView.visibility = View.GONE
        } else {
            holder.bookedOnDateTextView.visibility = View.VISIBLE
            holder.bookedOnDateTextView.text = "Booked On: " + result.bookedOn
        }

        // The listener is replaced on each bind, so a click opens the coordinates of the result
        // bound now.
        holder.mapLayout.setOnClickListener { view: View ->
            openMap(
                holder,
                this,
                view
            )
        }

        // A missing current location, or 0.0 on either coordinate, counts as no location, and no
        // distance is computed.
        if (currentLocation == null || result.latitude == 0.0 || result.longitude == 0.0) {
            return
        }

        // computeDistanceBetween returns metres. For example, 12,600 m / 1000 = 12.6, which rounds
        // to 13 and shows "13 kms". This local distance hides the attribute of the same name.
        try {
            // Metres to whole kilometres
            val distance = Math.round(
                SphericalUtil.computeDistanceBetween(
                    currentLocation,
                    LatLng(
                        result.latitude,
                        result.longitude
                    )
                ) / 1000
            )
            holder.distanceTextView.text = "$distance kms"
        } catch (e: Exception) {
            // Any failure in the distance step is only recorded, so the rest of bind still
            // applies.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The fields are set by ButterKnife in bindView and must not be read before it runs.
     */
    class Holder : EpoxyHolder() {
        @BindView(R.id.mapLayout)
        lateinit var mapLayout: LinearLayout

        @BindView(R.id.consultationIdTextView)
        lateinit var consultationIdTextView: TextView

        @BindView(R.id.profile_pic)
        lateinit var profilePic: ImageFilterView

        @BindView(R.id.hospital_name_textView)
        lateinit var hospital_name_textView: TextView

        @BindView(R.id.hospital_address_textView)
        lateinit var hospital_address_textView: TextView

        @BindView(R.id.patient_name)
        lateinit var patient_name: TextView

        @BindView(R.id.bookedOnDateTextView)
        lateinit var bookedOnDateTextView: TextView

        @BindView(R.id.distanceTextView)
        lateinit var distanceTextView: TextView

        @BindView(R.id.specialistTypeTextView)
        lateinit var specialistTypeTextView: TextView

        protected override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
