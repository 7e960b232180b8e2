package com.ixbelio.android.epoxy

import android.graphics.Color
import android.graphics.drawable.Drawable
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
import com.ixbelio.android.pojo.DoctorAppointmentStatus
import com.github.vipulasri.timelineview.TimelineView
import app.dashboard.ScreenCallbacks

/**
 * Renders one step of the appointment status timeline. lineColor and middleCircle decide the
 * connectors and marker, and appointmentStatus supplies the text.
 */
@EpoxyModelClass
abstract class AppoinmentStatusItemViewEpoxyModel :
    EpoxyModelWithHolder<AppoinmentStatusItemViewEpoxyModel.Holder>() {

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
        val context = holder.timeline.context
        // Epoxy rebinds recycled holders, so the timeline is reset to zero values and the pending
        // marker before this model's state is applied.
        holder.timeline.initLine(0)
        holder.timeline.setStartLineColor(0, 0)
        holder.timeline.setEndLineColor(0, 0)
        holder.timeline.setMarker(
            ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_pending_24,
                holder.timeline.context.theme
            )
        )
        holder.last_updated_textview.text = appointmentStatus.dateTime
        holder.status_textView.text = appointmentStatus.statusTitle;

        // Only a true status switches the title to the dark text colour.
        if (appointmentStatus.status) {
            holder.status_textView.setTextColor(Color.parseColor("#0F0B28"))
        }
        // aboveColor picks the first argument to g and belowColor the one to f. GREY is #EBEAF5,
        // BLUE is #714FFF, and TRANSPARENT passes 0, which as an ARGB int is fully transparent.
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

        // Any other MiddleCircle value falls to the empty branch and keeps the pending marker set
        // above.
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

    }


    class Holder : EpoxyHolder() {

        @BindView(R.id.status_tv)
        lateinit var status_textView: TextView

        @BindView(R.id.last_updated_Tv)
        lateinit var last_updated_textview: TextView

        @BindView(R.id.timeline)
        lateinit var timeline: TimelineView

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }

    }


}
