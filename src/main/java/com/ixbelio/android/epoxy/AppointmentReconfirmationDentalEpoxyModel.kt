package com.ixbelio.android.epoxy

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.Spanned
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
import com.ixbelio.android.Adapter.LineColor
import com.ixbelio.android.Adapter.LineColorType
import com.ixbelio.android.Adapter.MiddleCircle
import com.ixbelio.android.R
import com.ixbelio.android.model.dental.FormatStatusCard
import com.github.vipulasri.timelineview.TimelineView
import app.dashboard.IntimationActionListener

/**
 * This is a timeline step with confirm and cancel actions forwarded to listener. Its connector and
 * marker choices follow the same mapping as the plain status item.
 */
@EpoxyModelClass
abstract class AppointmentReconfirmationDentalEpoxyModel :
    EpoxyModelWithHolder<AppointmentReconfirmationDentalEpoxyModel.Holder>() {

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
        holder.timeline.initLine(0)

        // GREY is #EBEAF5, BLUE is #714FFF, and TRANSPARENT passes 0, which is a fully transparent
        // ARGB int.
        when (lineColor.aboveColor) {
            LineColorType.GREY -> {
                holder.timeline.setStartLineColor(Color.parseColor("#EBEAF5"), 0)

            }
            LineColorType.BLUE -> {
                holder.timeline.setStartLineColor(Color.parseColor("#714FFF"), 0)
            }
            LineColorType.TRANSPARENT -> {
                holder.timeline.setStartLineColor(0, 0)

            }
        }

        when (lineColor.belowColor) {
            LineColorType.GREY -> {
                holder.timeline.setEndLineColor(Color.parseColor("#EBEAF5"), 0)
            }
            LineColorType.BLUE -> {
                holder.timeline.setEndLineColor(Color.parseColor("#714FFF"), 0)
            }
            LineColorType.TRANSPARENT -> {
                holder.timeline.setEndLineColor(0, 0)

            }
        }


        when (middleCircle) {
            MiddleCircle.COMPLETED -> {
                val drawable: Drawable? = ResourcesCompat.getDrawable(
                    holder.timeline.context.resources, R.drawable.ic_checked_24,
                    holder.timeline.context.theme
                )
                holder.timeline.setMarker(drawable)
            }
            MiddleCircle.PROCESSING -> {
                val drawable: Drawable? = ResourcesCompat.getDrawable(
                    holder.timeline.context.resources, R.drawable.ic_processing_24,
                    holder.timeline.context.theme
                )
                holder.timeline.setMarker(drawable)

            }
            MiddleCircle.UPCOMING -> {
                val drawable: Drawable? = ResourcesCompat.getDrawable(
                    holder.timeline.context.resources, R.drawable.ic_pending_24,
                    holder.timeline.context.theme
                )
                holder.timeline.setMarker(drawable)

            }
            else -> {}
        }
        holder.appointmentTime.text = appointmentStatus.details.appointmentRequestedTime
        // SPANNABLE makes the TextView keep a Spannable, which the cast below relies on; a plain
        // setText could hand back a non-Spannable text and the cast would throw.
        holder.cancel_textview.setText("Cancel (No Charges)", TextView.BufferType.SPANNABLE)

        // Grey out the bracketed part of the cancel label
        val i = holder.cancel_textview.text.toString().indexOf('(')
        // For "Cancel (No Charges)", '(' is at index 7 and length is 19, so the span over 7 to 19
        // covers "(No Charges)". A label without '(' gives -1 and setSpan throws.
        val length = holder.cancel_textview.text.toString().length
        (holder.cancel_textview.text as Spannable).setSpan(
            ForegroundColorSpan(Color.parseColor("#A5A6BB")),
            i,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // Click listeners are set on every bind so a recycled holder calls this model's listener,
        // not one left over from an earlier model.
        holder.confirm.setOnClickListener {
            listener.onBackClicked()
        }
        holder.cancel_textview.setOnClickListener {
            listener.onCloseClicked()
        }
    }

    /**
     * ButterKnife.bind fills these fields, so every ID, including last_updated_time_tv, must be
     * present in the layout.
     */
    class Holder : EpoxyHolder() {


        @BindView(R.id.time)
        lateinit var appointmentTime: TextView

        @BindView(R.id.cancel_button)
        lateinit var cancel_textview: TextView

        @BindView(R.id.confirm)
        lateinit var confirm: TextView

        @BindView(R.id.last_updated_time_tv)
        lateinit var last_updated_time_tv: TextView

        @BindView(R.id.timeline)
        lateinit var timeline: TimelineView

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }

    }
}
