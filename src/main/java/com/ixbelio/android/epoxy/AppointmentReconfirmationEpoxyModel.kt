package com.ixbelio.android.epoxy

import android.graphics.Color
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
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
import com.ixbelio.android.pojo.DoctorAppointmentStatus
import com.github.vipulasri.timelineview.TimelineView
import app.dashboard.ScreenCallbacks

/**
 * Epoxy row for an appointment reconfirmation step. All four attributes are lateinit and must be
 * set before bind, or reading them throws.
 */
@EpoxyModelClass(layout = R.layout.layout_appointment_reconfirmation)
abstract class AppointmentReconfirmationEpoxyModel :
    EpoxyModelWithHolder<AppointmentReconfirmationEpoxyModel.Holder>() {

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
        holder.timeline.initLine(0)

        // Any value outside these three cases changes nothing, so a reused row keeps the colour
        // set by its previous bind.
        when (lineColor.aboveColor) {
            LineColorType.GREY -> {
                holder.timeline.setStartLineColor(
                    Color.parseColor("#EBEAF5"),
                    0
                )
            }
            LineColorType.BLUE -> {
                holder.timeline.setStartLineColor(
                    Color.parseColor("#714FFF"),
                    0
                )
            }
            LineColorType.TRANSPARENT -> {
                holder.timeline.setStartLineColor(
                    Color.TRANSPARENT,
                    0
                )
            }
            else -> {

            }
        }

        // Same rule as above: an unmatched value leaves the old colour in place.
        when (lineColor.belowColor) {
            LineColorType.GREY -> {
                holder.timeline.setEndLineColor(
                    Color.parseColor("#EBEAF5"),
                    0
                )
            }
            LineColorType.BLUE -> {
                holder.timeline.setEndLineColor(
                    Color.parseColor("#714FFF"),
                    0
                )
            }
            LineColorType.TRANSPARENT -> {
                holder.timeline.setEndLineColor(
                    Color.TRANSPARENT,
                    0
                )
            }
            else -> {

            }
        }

        // An unmatched value leaves whatever marker the reused view already had.
        when (middleCircle) {
            MiddleCircle.COMPLETED -> {
                holder.timeline.setMarker(ResourcesCompat.getDrawable(
                    holder.timeline.context.resources, R.drawable.ic_checked_24,
                    holder.timeline.context.theme
                ))
            }
            MiddleCircle.PROCESSING -> {
                holder.timeline.setMarker(ResourcesCompat.getDrawable(
                    holder.timeline.context.resources, R.drawable.ic_processing_24,
                    holder.timeline.context.theme
                ))
            }
            MiddleCircle.UPCOMING -> {
                holder.timeline.setMarker(ResourcesCompat.getDrawable(
                    holder.timeline.context.resources, R.drawable.ic_pending_24,
                    holder.timeline.context.theme
                ))
            }
            else -> {

            }
        }

        holder.appointmentTime.text =  appointmentStatus.requestTime

        holder.reschedule_layout.visibility = View.VISIBLE

        // Only a charge of exactly 0 reads "No Charges". Any other value, negative included, is
        // printed after the rupee sign.
        if(appointmentStatus.cancelApoointmentCharge == 0) {
            holder.cancel_textview.setText(
                "Cancel (No Charges)", TextView.BufferType.SPANNABLE
            )
        } else {
            holder.cancel_textview.setText(
                "Cancel" + " (₹ " + appointmentStatus.cancelApoointmentCharge + ")", TextView.BufferType.SPANNABLE
            )
        }

        // Grey out the part in brackets
        val start: Int =
            holder.cancel_textview.getText().toString().indexOf('(')
        // Both labels contain "(", so start is never -1 and the span runs from it to the end. For
        // "Cancel (₹ 50)", start is 7 and end is 13, which greys "(₹ 50)". The Spannable cast
        // works only because the text was set with BufferType.SPANNABLE.
        val end: Int = holder.cancel_textview.getText().toString().length
        (holder.cancel_textview.getText() as Spannable).setSpan(
            ForegroundColorSpan(Color.parseColor("#A5A6BB")),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Listeners are replaced on every bind, so each click reaches this model's listener and
        // appointmentStatus, not those of a row the holder showed before.
        holder.reschedule_layout.setOnClickListener {
            listener.onCompleted()
        }

        holder.confirm.setOnClickListener {
            listener.onBackPressed()
        }

        holder.cancel_textview.setOnClickListener {
            // Passes the same charge shown in the label, so 0 here matches the "No Charges" text.
            listener.onRatingSelected(appointmentStatus.cancelApoointmentCharge)
        }

    }

    class Holder : EpoxyHolder() {

        @BindView(R.id.time)
        lateinit var appointmentTime: TextView

        @BindView(R.id.reschedule_layout)
        lateinit var reschedule_layout: LinearLayout

        @BindView(R.id.cancel_button)
        lateinit var cancel_textview: TextView

        @BindView(R.id.confirm)
        lateinit var confirm: TextView

        @BindView(R.id.last_updated_time_tv)
        lateinit var last_updated_time_tv: TextView

        @BindView(R.id.timeline)
        lateinit var timeline: TimelineView

        /**
         * ButterKnife needs every bound id to exist in the row layout, or the bind fails.
         */
        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
