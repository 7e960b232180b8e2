package com.ixbelio.android.epoxy

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import app.dashboard.ScreenCallbacks

import com.ixbelio.android.Adapter.LineColor
import com.ixbelio.android.Adapter.MiddleCircle
import com.ixbelio.android.R
import com.ixbelio.android.pojo.DoctorAppointmentStatus
import com.github.vipulasri.timelineview.TimelineView

/**
 * Timeline row for a confirmed doctor appointment; both timeline lines always get the same colour
 * and the marker is always the checked icon.
 */
@EpoxyModelClass()
abstract class AppoinmentConfirmedEpoxyModel :
    EpoxyModelWithHolder<AppoinmentConfirmedEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var listener: ScreenCallbacks

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var appointmentStatus: DoctorAppointmentStatus

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var lineColor: LineColor

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var middleCircle: MiddleCircle

    override fun bind(holder: Holder) {
        super.bind(holder)

        val context = holder.timeline!!.context

        holder.title!!.text = appointmentStatus.statusTitle

        holder.timeline!!.initLine(0)
        holder.timeline!!.setStartLineColor(Color.parseColor("#714FFF"), 0)
        holder.timeline!!.setEndLineColor(Color.parseColor("#714FFF"), 0)


        val drawable: Drawable? = ResourcesCompat.getDrawable(
            holder.timeline!!.context.resources,
            R.drawable.ic_checked_24,
            holder.timeline!!.context.theme
        )

        holder.timeline!!.setMarker(drawable)
        holder.last_updated_time_tv!!.text = appointmentStatus.dateTime

        holder.appoinmentTime!!.text=appointmentStatus.requestTime
        holder.location!!.text=appointmentStatus.centerLocation

        // A charge of 0 shows "No Charges"; any other value, negatives included, is printed as-is
        // after the rupee sign.
        if(appointmentStatus.cancelApoointmentCharge==0) {
            holder.cancel_textview!!.setText(
                "Cancel Appointment (No Charges)",
                TextView.BufferType.SPANNABLE
            )
        }else{
            // Both branches use SPANNABLE so the cast below works whichever label is set.
            holder.cancel_textview!!.setText(
                "Cancel Appointment (₹ "+appointmentStatus.cancelApoointmentCharge+")",
                TextView.BufferType.SPANNABLE
            )
        }
        // Grey out the bracketed charge part of the label
        val startIndexOfLink = holder.cancel_textview!!.text.toString().indexOf('(')
        // For a charge of 50 the label is "Cancel Appointment (₹ 50)", so the span is 19..25; both
        // labels keep '(' at 19.
        val endIndexOfLink = holder.cancel_textview!!.text.toString().length
        val spanableText = holder.cancel_textview!!.text
        (spanableText as Spannable).setSpan(
            ForegroundColorSpan(Color.parseColor("#A5A6BB")), startIndexOfLink, endIndexOfLink,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The lambda reads appointmentStatus when tapped, passing the charge (0 when free) to
        // onRatingSelected.
        holder.cancel_textview!!.setOnClickListener {
            listener.onRatingSelected(appointmentStatus.cancelApoointmentCharge)
        }
    }


    class Holder : EpoxyHolder() {

        @BindView(R.id.title)
        var title: TextView? = null

        @BindView(R.id.last_updated_time_tv)
        var last_updated_time_tv: TextView? = null

        @BindView(R.id.time)
        var appoinmentTime: TextView? = null


        @BindView(R.id.location)
        var location: TextView? = null

        @BindView(R.id.cancel_textview)
        var cancel_textview: TextView? = null

        @BindView(R.id.timeline)
        var timeline: TimelineView? = null

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
