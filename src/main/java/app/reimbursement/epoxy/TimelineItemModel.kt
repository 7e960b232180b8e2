package app.reimbursement.epoxy

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.resource2.DrawableIds
import app.resource2.LayoutIds
import app.resource2.ViewIds
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.akzo_reimbursement.adapter.LineColor
import com.ixbelio.akzo_reimbursement.adapter.LineColorType
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle
import com.ixbelio.akzo_reimbursement.pojo.Status
import com.github.vipulasri.timelineview.TimelineView
import common.CommonDrawableIds

/**
 * Epoxy model for one timeline row. status, lineColor and middleCircle must be set before bind, or
 * reading them throws UninitializedPropertyAccessException.
 */
abstract class TimelineItemModel : EpoxyModelWithHolder<TimelineItemModel.TimelineItemHolder>() {

    @set:JvmSynthetic lateinit var status: Status
    @set:JvmSynthetic lateinit var lineColor: LineColor
    @set:JvmSynthetic lateinit var middleCircle: MiddleCircle

    // When 0, the completed marker is shown whatever middleCircle says
    var markerMode: Int = 0

    override fun getDefaultLayout(): Int {
        return LayoutIds.itemTimeline
    }

    /**
     * Views are looked up once per holder, so bind only assigns values to the cached references.
     */
    class TimelineItemHolder : EpoxyHolder() {

        lateinit var title: TextView
        lateinit var date_textview: TextView
        lateinit var description: TextView
        lateinit var timeLine: TimelineView

        override fun bindView(itemView: View) {
            title = itemView.findViewById(ViewIds.timelineTitle)
            date_textview = itemView.findViewById(ViewIds.timelineDate)
            timeLine = itemView.findViewById(ViewIds.timeline)
            description = itemView.findViewById(ViewIds.timelineDescription)
        }
    }

    override fun bind(holder: TimelineItemHolder) {
        super.bind(holder)

        holder.title.text = status.label
        holder.description.text = status.description
        holder.date_textview.text = status.dateTime
        holder.timeLine.initLine(0)

        // Both line colours are set on every bind because holders are reused between rows.
        // TRANSPARENT passes 0, a fully transparent colour int, so a colour left by an earlier row
        // is replaced rather than kept.
        when (lineColor.aboveColor) {
            LineColorType.GREY -> holder.timeLine.setStartLineColor(Color.parseColor("#F5F4FF"), 0)
            LineColorType.BLUE -> holder.timeLine.setStartLineColor(Color.parseColor("#714FFF"), 0)
            LineColorType.TRANSPARENT -> holder.timeLine.setStartLineColor(0, 0)
        }

        when (lineColor.belowColor) {
            LineColorType.GREY -> holder.timeLine.setEndLineColor(Color.parseColor("#F5F4FF"), 0)
            LineColorType.BLUE -> holder.timeLine.setEndLineColor(Color.parseColor("#714FFF"), 0)
            LineColorType.TRANSPARENT -> holder.timeLine.setEndLineColor(0, 0)
        }

        // A middleCircle value with no branch here leaves the marker the reused view already had.
        when (middleCircle) {
            MiddleCircle.COMPLETED -> {
                val drawable = ResourcesCompat.getDrawable(
                    holder.timeLine.context.resources,
                    CommonDrawableIds.completedMarker,
                    holder.timeLine.context.theme
                )

                holder.timeLine.setMarker(drawable)
            }
            MiddleCircle.PROCESSING -> {
                val drawable = ResourcesCompat.getDrawable(
                    holder.timeLine.context.resources,
                    DrawableIds.processingMarker,
                    holder.timeLine.context.theme
                )
                holder.timeLine.setMarker(drawable)

            }
            MiddleCircle.UPCOMING -> {
                val drawable = ResourcesCompat.getDrawable(
                    holder.timeLine.context.resources,
                    DrawableIds.upcomingMarker,
                    holder.timeLine.context.theme
                )
                holder.timeLine.setMarker(drawable)
            }
            else -> {}
        }

        // This must stay after the middleCircle when. Placed earlier, the branch above would
        // replace the completed marker.
        if (markerMode == 0) {
            val drawable = ResourcesCompat.getDrawable(
                holder.timeLine.context.resources,
                CommonDrawableIds.completedMarker,
                holder.timeLine.context.theme
            )

            holder.timeLine.setMarker(drawable)

        }
    }
}
