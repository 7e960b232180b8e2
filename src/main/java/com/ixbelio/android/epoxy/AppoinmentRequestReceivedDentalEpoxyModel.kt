package com.ixbelio.android.epoxy

import android.graphics.Color
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.dashboard.IntimationActionListener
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

/**
 * Epoxy generates the concrete subclass from this abstract model. The holder ids below must all
 * exist in the item_demo layout.
 */
@EpoxyModelClass(layout = R.layout.item_demo)
abstract class AppoinmentRequestReceivedDentalEpoxyModel : EpoxyModelWithHolder<AppoinmentRequestReceivedDentalEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var appointmentStatus: FormatStatusCard

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var lineColor: LineColor

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var middleCircle: MiddleCircle

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var listener: IntimationActionListener

    /**
     * Rows are recycled, so each view touched here is set again on every bind instead of keeping a
     * previous row's value.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.timeline!!.context
        holder.title!!.text = appointmentStatus.title
        holder.last_updated_time_tv!!.text = appointmentStatus.dateTime
        holder.timeline!!.initLine(0)
        when (lineColor.aboveColor) {
            LineColorType.GREY -> holder.timeline!!.setStartLineColor(
                Color.parseColor(                    "#EBEAF5"                ), 0            )
            LineColorType.BLUE -> {
                holder.timeline!!.setStartLineColor(Color.parseColor("#714FFF"), 0)
            }
            LineColorType.TRANSPARENT -> holder.timeline!!.setStartLineColor(Color.TRANSPARENT, 0)
        }

        when (lineColor.belowColor) {
            LineColorType.GREY -> holder.timeline!!.setEndLineColor(
                Color.parseColor(                    "#EBEAF5"                ), 0            )
            LineColorType.BLUE -> {
                holder.timeline!!.setEndLineColor(Color.parseColor("#714FFF"), 0)
            }
            LineColorType.TRANSPARENT -> {
                holder.timeline!!.setEndLineColor(Color.TRANSPARENT, 0)
            }
        }

        // A MiddleCircle value not listed here leaves whatever marker the recycled timeline view
        // last had.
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

        Log.d("mytag", "description: " + appointmentStatus.description)
        holder.description!!.setText(appointmentStatus.description)
        // The view is made visible on every bind so a recycled view never stays hidden.
        holder.appointmentTime!!.visibility=View.VISIBLE
        holder.appointmentTime!!.text = appointmentStatus.details.appointmentRequestedTime



            // The SPANNABLE buffer type lets getText be cast to Spannable below. A plain buffer
            // would make that cast throw ClassCastException.
            holder.cancel_textview!!.setText("Cancel Appointment (No Charges)", TextView.BufferType.SPANNABLE)
            // Only the bracketed part is greyed. In "Cancel Appointment (No Charges)" the '(' is
            // at index 19 and the length is 31, so the span covers 19..31, which is "(No
            // Charges)".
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

        // The listener is set again on each bind so a click reaches the listener of the model that
        // is currently bound.
        holder.cancel_textview!!.setOnClickListener {
            listener.onCloseClicked()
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
