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
import com.ixbelio.android.model.dental.FormatStatusCard
import com.github.vipulasri.timelineview.TimelineView

/**
 * Timeline row for a cancelled dental appointment. Its marker is always the orange cross, whatever
 * middleCircle holds.
 */
@EpoxyModelClass
abstract class AppoinmentStatusCancelledItemViewDentalEpoxyModel :
    EpoxyModelWithHolder<AppoinmentStatusCancelledItemViewDentalEpoxyModel.Holder>() {

    /**
     * These are not Epoxy attributes, so they are left out of the generated equals and hashCode,
     * and changing only them does not rebind the row. Both must be assigned before bind, or
     * reading them throws.
     */
    @set:JvmSynthetic
    lateinit var lineColor: LineColor
    @set:JvmSynthetic
    lateinit var middleCircle: MiddleCircle

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var appointmentStatus: FormatStatusCard

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.timeline.initLine(0)

        holder.last_updated_textview.text = appointmentStatus.dateTime

        holder.status_textView.text = appointmentStatus.title
        // This text is fixed. The card's description appears in the reason line instead.
        holder.descriptionTextView.text = "Your appointment has been cancelled"

        // Assigning null clears any text left on a recycled holder. A description of "No slots"
        // reads "Reason: No slots".
        holder.reason.text = if (appointmentStatus.description != null) "Reason: ${appointmentStatus.description}" else null
        // Every LineColorType sets a color, TRANSPARENT included, so a recycled timeline never
        // keeps the previous row's colors. GREY maps to #EBEAF5 and BLUE to #714FFF.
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


        // This is set after the line colors and replaces whatever marker a recycled row carried.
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

        @BindView(R.id.reason)
        lateinit var reason: TextView

        /**
         * ButterKnife fails the bind if the item layout lacks any of these five ids.
         */
        override fun bindView(itemView: View) {

            ButterKnife.bind(this, itemView)
        }
    }
}
