package com.ixbelio.android.epoxy

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.Adapter.LineColor
import com.ixbelio.android.Adapter.LineColorType
import com.ixbelio.android.Adapter.MiddleCircle
import com.ixbelio.android.pojo.DoctorAppointmentStatus
import com.github.vipulasri.timelineview.TimelineView

/**
 * Draws one step of the status timeline. Title, times and note come from appointmentStatus, while
 * lineColor and middleCircle choose the connecting lines and the marker.
 */
@EpoxyModelClass
abstract class AppointmentStatusCashlessLetterEpoxyModel : EpoxyModelWithHolder<AppointmentStatusCashlessLetterEpoxyModel.Holder>() {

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

        // The context comes from the bound timeline view, so drawables resolve against its theme.
        // Every holder field is read with !!, so bind must run only after bindView has filled
        // them.
        val context = holder.timeline!!.context
        holder.item_title!!.text = appointmentStatus.statusTitle
        holder.time!!.text = appointmentStatus.requestTime
        holder.description!!.text = appointmentStatus.note
        holder.last_updated_textview!!.text = appointmentStatus.dateTime

        holder.timeline!!.initLine(0)

        // The above and below lines are set independently. A LineColorType without its own branch
        // changes nothing and leaves whatever a recycled view last showed.
        when (lineColor.aboveColor) {
            LineColorType.BLUE -> {
                holder.timeline!!.setStartLineColor(Color.parseColor("#714FFF"), 0)
            }
            LineColorType.GREY -> {
                holder.timeline!!.setStartLineColor(Color.parseColor("#EBEAF5"), 0)
            }
            LineColorType.TRANSPARENT -> {
                holder.timeline!!.setStartLineColor(0, 0)
            }
            else -> {

            }
        }

        when (lineColor.belowColor) {
            LineColorType.BLUE -> {
                holder.timeline!!.setEndLineColor(Color.parseColor("#714FFF"), 0)
            }
            LineColorType.GREY -> {
                holder.timeline!!.setEndLineColor(Color.parseColor("#EBEAF5"), 0)
            }
            LineColorType.TRANSPARENT -> {
                holder.timeline!!.setEndLineColor(0, 0)
            }
            else -> {

            }
        }

        // A MiddleCircle without its own branch also leaves the previous marker in place.
        when (middleCircle) {
            MiddleCircle.COMPLETED -> {
                val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_checked_24, context.theme)
                holder.timeline!!.setMarker(drawable)
            }
            MiddleCircle.UPCOMING -> {
                val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_pending_24, context.theme)
                holder.timeline!!.setMarker(drawable)
            }
            MiddleCircle.PROCESSING -> {
                val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_processing_24, context.theme)
                holder.timeline!!.setMarker(drawable)
            }
            else -> {

            }
        }
    }

    /**
     * The fields stay null until bindView runs, and the binding's unbind sets them back to null.
     */
    class Holder : EpoxyHolder() {
        @JvmField
        @BindView(R.id.item_title)
        var item_title: TextView? = null

        @JvmField
        @BindView(R.id.description)
        var description: TextView? = null

        @JvmField
        @BindView(R.id.last_updated_time_tv)
        var last_updated_textview: TextView? = null

        @JvmField
        @BindView(R.id.timeline)
        var timeline: TimelineView? = null

        @JvmField
        @BindView(R.id.time)
        var time: TextView? = null

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
