package com.ixbelio.android.epoxy

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.dashboard.ScreenCallbacks
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.pojo.Result
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.maps.android.SphericalUtil
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.melsania.helper.utils.ScreenUtils
import de.hdodenhof.circleimageview.CircleImageView
import androidx.core.content.res.ResourcesCompat

@EpoxyModelClass(layout = R.layout.booking_status_header_view)
abstract class BookingStatusHeaderEpoxyModel : EpoxyModelWithHolder<BookingStatusHeaderEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var result: Result

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var listener: ScreenCallbacks

    @EpoxyAttribute
    var userLocation: LatLng? = null

    @EpoxyAttribute
    var position: Int = 0

    /**
     * Holders are recycled, so every view whose state depends on `result` has to be set on each
     * bind. Otherwise values from an earlier booking stay on screen.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.doctor_name!!.text = result.doctorName

        Glide.with(holder.profilePic!!).load(result.profilePicUrl).into(holder.profilePic!!)

        holder.degree_textview!!.text = result.doctorDegrees
        holder.patient_name!!.text = result.patientName
        holder.centerNameTextView!!.text = result.centerName

        if (result.practiceYears != 0) {
            holder.doctorExperienceTextView!!.text =
                result.practiceYears.toString() + " years experience"
        }

        holder.consultationIdTextView!!.text = "Consultation ID - " + result.referenceId
        // Null and blank dates are handled the same way. Visibility is set in both branches so a
        // reused holder cannot keep an old state.
        if (result.bookedOn.isNullOrBlank()) {
            holder.bookedOnDateTextView!!.visibility = View.GONE
        } else {
            holder.bookedOnDateTextView!!.visibility = View.VISIBLE
            holder.bookedOnDateTextView!!.text = "Booked On: " + result.bookedOn
        }
        if (result.appointmentDate.isNullOrBlank()) {
            holder.consultationDateLayout!!.visibility = View.GONE
        } else {
            holder.consultationDateTextView!!.text = result.appointmentDate
            holder.consultationDateLayout!!.visibility = View.VISIBLE
        }

        if (result.appointmentSlot.isNullOrBlank()) {
            holder.consultationTimeLayout!!.visibility = View.GONE
        } else {
            // `capitalize` upper-cases only the first character, e.g. "fixed" becomes "Fixed".
            val slotType =
                if (result.slotType != null) result.slotType!!.capitalize()
                else null

            // With appointmentSlot "10-11" and slotType "fixed", this shows "10-11 (Fixed)". With
            // no slotType, only the slot is shown.
            val text =
                if (result.slotType != null) "${result.appointmentSlot} ($slotType)"
                else result.appointmentSlot.toString()
            holder.consultationTimeTextView!!.text = text
            holder.consultationTimeLayout!!.visibility = View.VISIBLE
            // The info icon appears only when a slot type exists. Its tooltip text depends on
            // whether the type contains "fixed", ignoring case.
            if (slotType != null) {
                holder.info_icon!!.visibility = View.VISIBLE
                holder.info_icon!!.setOnClickListener {
                    val context = holder.info_icon!!.context
                    showBalloon(
                        context,
                        holder.info_icon!!,
                        if (slotType.contains("fixed", ignoreCase = true)) "Please reach the centre before your appointment time to avoid missing it."
                        else "Appointment will be held on first-come, first-served basis within the defined time slot."
                    )
                }
            } else {
                holder.info_icon!!.visibility = View.GONE
            }
        }

        // Starts hidden and is shown again only when a "negative" line is present. Lines of any
        // other type are ignored. If a type repeats, the last line of that type wins.
        holder.sponsored_layout!!.visibility = View.GONE
        for (paymentLine in result.paymentLine) {
            if (paymentLine.type == "base") {
                holder.fee_textview!!.text = "₹ " + paymentLine.value
            } else if (paymentLine.type == "negative") {
                holder.sponsored_layout!!.visibility = View.VISIBLE
                holder.paid_by_sponsored_tv!!.text = "-₹ " + paymentLine.value
                // The accessibility text combines the line's text with a suffix from user prefs,
                // whichever of label or text is displayed.
                holder.paid_by!!.contentDescription =
                    paymentLine.text + " " + Visit.getInstance().userPrefs.contentDescriptionSuffix
                Glide.with(holder.sponsored_logo!!).load(paymentLine.logo)
                    .into(holder.sponsored_logo!!)
                // Without a logo the label is shown. With a logo the text is shown beside it.
                if (paymentLine.logo == null) {
                    holder.paid_by!!.text = paymentLine.label
                } else {
                    holder.paid_by!!.text = paymentLine.text
                }
            } else if (paymentLine.type == "total") {
                holder.total_paid_tv!!.text = "₹ " + paymentLine.value
            }
        }

        /*
         Map Layout Click
          */
        holder.mapLayout!!.setOnClickListener {
            // Opens the centre's coordinates as they are; the zero check used for distance does
            // not apply here.
            ScreenUtils.openMap(
                holder.mapLayout!!.context,
                result.latitude,
                result.longitude
            )
        }

        // Distance from the user's location to the centre, in kilometres
        if (userLocation != null && result.latitude != 0.0 && result.longitude != 0.0) {
            // A zero latitude or longitude counts as no location, so no distance is computed. On
            // an exception the text is left unchanged and the error is only recorded.
            try {
                val meters = SphericalUtil.computeDistanceBetween(
                    userLocation!!,
                    LatLng(result.latitude, result.longitude)
                )
                // `meters` is a Double, so this rounds half up to a Long. For example, 2499 m
                // gives 2 and 2500 m gives 3. Anything under 500 m shows "0 kms".
                val kms = Math.round(meters / 1000)
                holder.distanceTextView!!.setText("$kms kms")
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Taps do nothing while doctorHash is null; otherwise the hash is passed to the listener.
        holder.doctor_profile_arrow!!.setOnClickListener {
            if (result.doctorHash != null) {
                listener.onTextChanged(result.doctorHash!!)
            }
        }
    }

    /**
     * Fields are filled by ButterKnife in bindView and set back to null on unbind. `bind`
     * dereferences them with `!!`, so it must run only while they are bound.
     */
    class Holder : EpoxyHolder() {
        @BindView(R.id.profile_pic)
        var profilePic: CircleImageView? = null

        @BindView(R.id.doctor_name)
        var doctor_name: TextView? = null

        @BindView(R.id.degree_tv)
        var degree_textview: TextView? = null

        @BindView(R.id.patient_name)
        var patient_name: TextView? = null

        @BindView(R.id.consultationIdTextView)
        var consultationIdTextView: TextView? = null

        @BindView(R.id.bookedOnDateTextView)
        var bookedOnDateTextView: TextView? = null

        @BindView(R.id.centerNameTextView)
        var centerNameTextView: TextView? = null

        @BindView(R.id.consultationDateTextView)
        var consultationDateTextView: TextView? = null

        @BindView(R.id.consultationDateLayout)
        var consultationDateLayout: LinearLayout? = null

        @BindView(R.id.consultationTimeTextView)
        var consultationTimeTextView: TextView? = null

        @BindView(R.id.consultationTimeLayout)
        var consultationTimeLayout: LinearLayout? = null

        @BindView(R.id.info_icon)
        var info_icon: ImageView? = null

        @BindView(R.id.distanceTextView)
        var distanceTextView: TextView? = null

        @BindView(R.id.fee_textview)
        var fee_textview: TextView? = null

        @BindView(R.id.paid_by_sponsored_tv)
        var paid_by_sponsored_tv: TextView? = null

        @BindView(R.id.total_paid_tv)
        var total_paid_tv: TextView? = null

        @BindView(R.id.sponsored_logo)
        var sponsored_logo: ImageView? = null

        @BindView(R.id.sponsored_layout)
        var sponsored_layout: LinearLayout? = null

        @BindView(R.id.doctor_profile_arrow)
        var doctor_profile_arrow: ImageView? = null

        @BindView(R.id.paid_by)
        var paid_by: TextView? = null

        @BindView(R.id.doctorExperienceTextView)
        var doctorExperienceTextView: TextView? = null

        @BindView(R.id.mapLayout)
        var mapLayout: LinearLayout? = null

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Shown from the info icon with the slot-specific description.
     */
    fun showBalloon(
        context: Context,
        view: View,
        description: String
    ) {
        Balloon.Builder(context)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setMarginLeft(36)
            .setMarginRight(42)
            .setWidthRatio(1.0f)
            .setPadding(12)
            .setTextSize(10f)
            .setTextTypeface(Typeface.MONOSPACE)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setCornerRadius(8.0f)
            .setAutoDismissDuration(3000L)
            .setText(description)
            .setTextColor(Color.parseColor("#4E4E4E"))
            .setBackgroundColor(Color.parseColor("#F4F0FF"))
            .setTextTypeface(ResourcesCompat.getFont(context, R.font.montserrat_medium)!!)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()
            .showAlignBottom(view)
    }
}
