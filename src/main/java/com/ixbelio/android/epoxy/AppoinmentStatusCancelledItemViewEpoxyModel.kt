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
import com.ixbelio.android.Adapter.LineColor
import com.ixbelio.android.Adapter.LineColorType
import com.ixbelio.android.Adapter.MiddleCircle
import com.ixbelio.android.R
import com.ixbelio.android.pojo.DoctorAppointmentStatus
import com.github.vipulasri.timelineview.TimelineView

/**
 * Timeline row for a cancelled doctor appointment. Unlike the dental row, it shows the status
 * description as given and has no reason line.
 */
@EpoxyModelClass
abstract class AppoinmentStatusCancelledItemViewEpoxyModel :
    EpoxyModelWithHolder<AppoinmentStatusCancelledItemViewEpoxyModel.Holder>() {

    /**
     * These are not Epoxy attributes, so they stay out of Epoxy's diffing. They must be assigned
     * before bind, or reading them throws.
     */
    @set:JvmSynthetic
    lateinit var lineColor: LineColor
    @set:JvmSynthetic
    lateinit var middleCircle: MiddleCircle

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var appointmentStatus: DoctorAppointmentStatus

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.timeline.initLine(0)

        holder.last_updated_textview.text = appointmentStatus.dateTime

        holder.status_textView.text = appointmentStatus.statusTitle
        holder.descriptionTextView.text = appointmentStatus.description

        // Each LineColorType sets its color explicitly, TRANSPARENT included, so recycled rows
        // never show stale lines. GREY maps to #EBEAF5 and BLUE to #714FFF.
        when (lineColor.aboveColor) {
            LineColorType.GREY -> {

                (holder.timeline as TimelineView).setStartLineColor(
                    (Color.parseColor("#EBEAF5")),
                    0
                )
            }

            LineColorType.BLUE -> {
                (holder.timeline as TimelineView).setStartLineColor(
                    (Color.parseColor("#714FFF")),
                    0
                )
            }

            LineColorType.TRANSPARENT -> {
                (holder.timeline as TimelineView).setStartLineColor(
                    (Color.TRANSPARENT),
                    0
                )
            }
        }

        when (lineColor.belowColor) {
            LineColorType.GREY -> {

                (holder.timeline as TimelineView).setEndLineColor(
                    (Color.parseColor("#EBEAF5")),
                    0
                )
            }

            LineColorType.BLUE -> {
                (holder.timeline as TimelineView).setEndLineColor(
                    (Color.parseColor("#714FFF")),
                    0
                )
            }

            LineColorType.TRANSPARENT -> {
                (holder.timeline as TimelineView).setEndLineColor(
                    (Color.TRANSPARENT),
                    0
                )
            }
        }


        // The marker does not depend on middleCircle. Every cancelled row gets the orange cross,
        // set last so it replaces any recycled marker.
        val drawable = ResourcesCompat.getDrawable(
            holder.timeline.context.resources, R.drawable.ic_cross_orange_24,
            holder.timeline.context.theme
        )

        holder.timeline.setMarker(drawable)

    }


    class Holder : EpoxyHolder() {

        @BindView(R.id.status_tv)
        lateinit var status_textView: TextView

        @BindView(R.id.last_updated_Tv)
        lateinit var last_updated_textview: TextView

        @BindView(R.id.timeline)
        lateinit var timeline: TimelineView

        @BindView(R.id.descriptionTextView)
        lateinit var descriptionTextView: TextView

        /**
         * ButterKnife fails the bind if the item layout lacks any of these four ids.
         */
        override fun bindView(itemView: View) {

            ButterKnife.bind(this, itemView)
        }
    }
}
