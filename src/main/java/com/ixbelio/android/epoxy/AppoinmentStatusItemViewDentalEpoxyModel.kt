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
import app.dashboard.IntimationActionListener

/**
 * Timeline row for a dental appointment step that is not cancelled. Its marker follows
 * middleCircle, and its line colors follow lineColor.
 */
@EpoxyModelClass
abstract class AppoinmentStatusItemViewDentalEpoxyModel :
    EpoxyModelWithHolder<AppoinmentStatusItemViewDentalEpoxyModel.Holder>() {

    /**
     * These are lateinit and not Epoxy attributes. They must be assigned before bind, and a change
     * in them alone is invisible to Epoxy's diffing, so the row is not rebound.
     */
    @set:JvmSynthetic
    lateinit var lineColor: LineColor
    @set:JvmSynthetic
    lateinit var middleCircle: MiddleCircle
    lateinit var intimationActionListener: IntimationActionListener

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var appointmentStatus: FormatStatusCard


    override fun bind(holder: Holder) {
        super.bind(holder)
        val font = ResourcesCompat.getFont(
            holder.timeline.context,
            R.font.inter_semibold
        )
        // reset lines and marker before applying this step's state
        holder.timeline.initLine(0)
        holder.timeline.setStartLineColor((Color.TRANSPARENT), 0)
        holder.timeline.setEndLineColor((Color.TRANSPARENT), 0)
        holder.timeline.setMarker(
            ResourcesCompat.getDrawable(
                holder.timeline.context.resources,
                R.drawable.ic_pending_24,
                holder.timeline.context.theme
            )
        )
        holder.last_updated_textview.text = appointmentStatus.dateTime
        holder.status_textView.text = appointmentStatus.title

        // Only the active step gets the dark #0F0B28 text and the semibold font loaded above.
        if (appointmentStatus.active) {
            holder.status_textView.setTextColor(Color.parseColor("#0F0B28"))
            holder.status_textView.typeface = font
        }
        // Both whens run after the reset, so the configured colors replace the transparent
        // defaults. Each enum value sets one color explicitly, so nothing carries over from a
        // recycled row.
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

        // UPCOMING loads the same pending icon as the reset. It therefore looks the same as NONE,
        // GREENTICK and CROSS, which keep that default.
        when (middleCircle) {
            MiddleCircle.COMPLETED -> {

                val drawable = ResourcesCompat.getDrawable(
                    holder.timeline.context.resources, R.drawable.ic_checked_24,
                    holder.timeline.context.theme
                )

                (holder.timeline as TimelineView).setMarker(drawable)

            }

            MiddleCircle.PROCESSING -> {

                val drawable = ResourcesCompat.getDrawable(
                    holder.timeline.context.resources, R.drawable.ic_processing_24,
                    holder.timeline.context.theme
                )

                (holder.timeline as TimelineView).setMarker(drawable)
            }

            MiddleCircle.UPCOMING -> {

                val drawable = ResourcesCompat.getDrawable(
                    holder.timeline.context.resources, R.drawable.ic_pending_24,
                    holder.timeline.context.theme
                )

                (holder.timeline as TimelineView).setMarker(drawable)
            }

            // the default pending marker set above stays
            MiddleCircle.NONE, MiddleCircle.GREENTICK, MiddleCircle.CROSS -> {}
        }

    }


    class Holder : EpoxyHolder() {

        @BindView(R.id.status_tv)
        lateinit var status_textView: TextView

        @BindView(R.id.last_updated_Tv)
        lateinit var last_updated_textview: TextView

        @BindView(R.id.timeline)
        lateinit var timeline: TimelineView

        /**
         * ButterKnife fails the bind if the item layout lacks any of these three ids.
         */
        override fun bindView(itemView: View) {

            ButterKnife.bind(this, itemView)
        }
    }

}
