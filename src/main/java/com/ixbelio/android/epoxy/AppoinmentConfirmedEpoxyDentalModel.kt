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

import app.dashboard.IntimationActionListener

import com.ixbelio.android.Adapter.LineColor
import com.ixbelio.android.Adapter.LineColorType
import com.ixbelio.android.Adapter.MiddleCircle
import com.ixbelio.android.R
import com.ixbelio.android.model.dental.FormatStatusCard
import com.github.vipulasri.timelineview.TimelineView

/**
 * Timeline row for a confirmed dental appointment; the colours of the lines above and below the
 * marker come from lineColor.
 */
@EpoxyModelClass()
abstract class AppoinmentConfirmedEpoxyDentalModel :
    EpoxyModelWithHolder<AppoinmentConfirmedEpoxyDentalModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var listener: IntimationActionListener

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var appointmentStatus: FormatStatusCard

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var lineColor: LineColor

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var middleCircle: MiddleCircle

    override fun bind(holder: Holder) {
        super.bind(holder)

        val context = holder.timeline!!.context

        holder.title!!.text = appointmentStatus.title

        holder.timeline!!.initLine(0)

        // Only GREY, BLUE and TRANSPARENT set the upper line; any other value leaves whatever
        // colour a recycled view last had.
        when (lineColor.aboveColor) {
            LineColorType.GREY -> {
                holder.timeline!!.setStartLineColor(Color.parseColor("#F5F4FF"), 0)
            }
            LineColorType.BLUE -> {
                holder.timeline!!.setStartLineColor(Color.parseColor("#714FFF"), 0)
            }
            LineColorType.TRANSPARENT -> {
                holder.timeline!!.setStartLineColor(Color.TRANSPARENT, 0)

            }
            else -> {}
        }

        // Same mapping for the line below the marker, so above and below can differ.
        when (lineColor.belowColor) {
            LineColorType.GREY -> {
                holder.timeline!!.setEndLineColor(Color.parseColor("#F5F4FF"), 0)
            }
            LineColorType.BLUE -> {
                holder.timeline!!.setEndLineColor(Color.parseColor("#714FFF"), 0)
            }
            LineColorType.TRANSPARENT -> {
                holder.timeline!!.setEndLineColor(Color.TRANSPARENT, 0)
            }
            else -> {}
        }

        // Dental rows always use the processing icon, while the other confirmed row uses the
        // checked icon.
        val drawable: Drawable? = ResourcesCompat.getDrawable(
            holder.timeline!!.context.resources,
            R.drawable.ic_processing_24,
            holder.timeline!!.context.theme
        )


        holder.timeline!!.setMarker(drawable)

        holder.last_updated_time_tv!!.text = appointmentStatus.dateTime

        holder.appoinmentTime!!.text=appointmentStatus.details.appointmentRequestedTime
        holder.location!!.text=appointmentStatus.details.clinicAddress

        // The SPANNABLE buffer type makes the view's text a Spannable, which the cast below relies
        // on; plain setText would make that cast fail.
        holder.cancel_textview!!.setText(
            "Cancel Appointment (No Charges)",
            TextView.BufferType.SPANNABLE
        )
        // Grey out the bracketed part of the label
        val startIndexOfLink = holder.cancel_textview!!.text.toString().indexOf('(')
        // The span runs from '(' to the end: '(' is at 19 and the length is 31, so 19..31 greys
        // "(No Charges)".
        val endIndexOfLink = holder.cancel_textview!!.text.toString().length
        val spanableText = holder.cancel_textview!!.text
        (spanableText as Spannable).setSpan(
            ForegroundColorSpan(Color.parseColor("#A5A6BB")), startIndexOfLink, endIndexOfLink,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Cancel here reports onCloseClicked with no charge, unlike the non-dental row.
        holder.cancel_textview!!.setOnClickListener {
            listener.onCloseClicked()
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
