package com.ixbelio.android.epoxy

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.dashboard.ScreenCallbacks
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
import com.google.firebase.crashlytics.FirebaseCrashlytics

@EpoxyModelClass(layout = R.layout.item_demo)
abstract class AppoinmentRequestReceivedEpoxyModel : EpoxyModelWithHolder<AppoinmentRequestReceivedEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var appointmentStatus: DoctorAppointmentStatus

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var lineColor: LineColor

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var middleCircle: MiddleCircle

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var listener: ScreenCallbacks

    @EpoxyAttribute
    var timeDisplayMode: Int = 0

    /**
     * Rows are recycled, so visibility, text, marker and click listener are set again on every
     * bind.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.timeline!!.context
        holder.title!!.text = appointmentStatus.statusTitle
        holder.last_updated_time_tv!!.text = appointmentStatus.dateTime
        holder.timeline!!.initLine(0)

        when (lineColor.aboveColor) {
            LineColorType.GREY -> holder.timeline!!.setStartLineColor(Color.parseColor("#EBEAF5"), 0)
            LineColorType.BLUE -> holder.timeline!!.setStartLineColor(Color.parseColor("#714FFF"), 0)
            LineColorType.TRANSPARENT -> holder.timeline!!.setStartLineColor(Color.TRANSPARENT, 0)
        }

        when (lineColor.belowColor) {
            LineColorType.GREY -> holder.timeline!!.setEndLineColor(Color.parseColor("#EBEAF5"), 0)
            LineColorType.BLUE -> holder.timeline!!.setEndLineColor(Color.parseColor("#714FFF"), 0)
            LineColorType.TRANSPARENT -> holder.timeline!!.setEndLineColor(Color.TRANSPARENT, 0)
        }

        // A MiddleCircle value not listed here keeps the marker from the row that last used this
        // view.
        when (middleCircle) {
            MiddleCircle.COMPLETED -> {
                val drawable = ResourcesCompat.getDrawable(
                    holder.timeline!!.context.resources,
                    R.drawable.ic_checked_24,
                    holder.timeline!!.context.theme
                )
                holder.timeline!!.setMarker(drawable)
            }
            MiddleCircle.PROCESSING -> {
                val drawable = ResourcesCompat.getDrawable(
                    holder.timeline!!.context.resources,
                    R.drawable.ic_processing_24,
                    holder.timeline!!.context.theme
                )
                holder.timeline!!.setMarker(drawable)
            }
            MiddleCircle.UPCOMING -> {
                val drawable = ResourcesCompat.getDrawable(
                    holder.timeline!!.context.resources,
                    R.drawable.ic_pending_24,
                    holder.timeline!!.context.theme
                )
                holder.timeline!!.setMarker(drawable)
            }
            else -> {
            }
        }

        // The HTML-parsed note below replaces this text. This plain text only remains if parsing
        // throws.
        holder.description!!.text = appointmentStatus.note

        // Mode 1 hides the requested time
        if (timeDisplayMode == 1) {
            holder.appointmentTime!!.visibility = View.GONE
        } else {
            // Visibility is reset here so a view hidden in mode 1 shows again when it is reused
            // for another mode.
            holder.appointmentTime!!.visibility = View.VISIBLE
            holder.appointmentTime!!.text = appointmentStatus.requestTime
        }

        // The Html.fromHtml overload with a mode flag exists only from API 24 (N), so older
        // devices use the one-argument form. Failures are reported to Crashlytics and not
        // rethrown.
        try {
            holder.description!!.setText(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        appointmentStatus.note,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    Html.fromHtml(appointmentStatus.note)
                }, TextView.BufferType.SPANNABLE
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }


        // A zero charge shows "(No Charges)". Any other amount is shown in rupees, for example 150
        // gives "Cancel Appointment (₹ 150)".
        if (appointmentStatus.cancelApoointmentCharge == 0) {
            holder.cancel_textview!!.setText("Cancel Appointment (No Charges)", TextView.BufferType.SPANNABLE)
            val start =
                holder.cancel_textview!!.getText().toString().indexOf('(')
            val end = holder.cancel_textview!!.getText().toString().length
            val str = holder.cancel_textview!!.getText() as Spannable
            str.setSpan(
                ForegroundColorSpan(Color.parseColor("#A5A6BB")),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // The text contains a single '(' so the span starts at 19. For a charge of 150 the
            // length is 26, so "(₹ 150)" covers 19..26 and is greyed.
            holder.cancel_textview!!.setText("Cancel Appointment (₹ " + appointmentStatus.cancelApoointmentCharge +")", TextView.BufferType.SPANNABLE)
            val start =
                holder.cancel_textview!!.getText().toString().indexOf('(')
            val end = holder.cancel_textview!!.getText().toString().length
            val str = holder.cancel_textview!!.getText() as Spannable
            str.setSpan(
                ForegroundColorSpan(Color.parseColor("#A5A6BB")),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The click passes the charge on to the listener, and zero is passed the same way as any
        // other amount.
        holder.cancel_textview!!.setOnClickListener {
            listener.onRatingSelected(appointmentStatus.cancelApoointmentCharge)
        }

    }

    class Holder : EpoxyHolder() {

        @JvmField
        @BindView(R.id.last_updated_time_tv)
        var last_updated_time_tv: TextView? = null

        @JvmField
        @BindView(R.id.timeline)
        var timeline: TimelineView? = null

        @JvmField
        @BindView(R.id.item_title)
        var title: TextView? = null

        @JvmField
        @BindView(R.id.description)
        var description: TextView? = null

        @JvmField
        @BindView(R.id.cancel_textview)
        var cancel_textview: TextView? = null

        @JvmField
        @BindView(R.id.time)
        var appointmentTime: TextView? = null

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }

    }
}
