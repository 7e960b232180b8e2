package app.reimbursement.epoxy

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.resource2.DrawableIds
import app.resource2.LayoutIds
import app.resource2.ViewIds
import app.sharedresources.FontIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.akzo_reimbursement.adapter.LineColor
import com.ixbelio.akzo_reimbursement.adapter.LineColorType
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle
import com.ixbelio.akzo_reimbursement.pojo.Status
import com.github.vipulasri.timelineview.TimelineView

@EpoxyModelClass
abstract class StatusTimelineBasicItem : EpoxyModelWithHolder<StatusTimelineBasicItem.StatusTimelineBasicHolder>() {


    @EpoxyAttribute
    @set:JvmSynthetic lateinit var status: Status

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var lineColor: LineColor

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var middleCircle: MiddleCircle

    override fun bind(holder: StatusTimelineBasicHolder) {
        super.bind(holder)

        // With line type 0 the two color setters decide alone whether each segment is drawn;
        // TRANSPARENT hides one.
        holder.timeLine.initLine(0)

        // aboveColor sets the line above the marker and belowColor the line below it, with the
        // same color for each enum value as the other timeline item.
        when (lineColor.aboveColor) {
            LineColorType.GREY -> {
                holder.timeLine.setStartLineColor(Color.parseColor("#F5F4FF"), 0)
            }

            LineColorType.BLUE -> {
                holder.timeLine.setStartLineColor(Color.parseColor("#714FFF"), 0)
            }

            LineColorType.TRANSPARENT -> {
                holder.timeLine.setStartLineColor(Color.TRANSPARENT, 0)
            }
        }

        when (lineColor.belowColor) {
            LineColorType.GREY -> {
                holder.timeLine.setEndLineColor(Color.parseColor("#F5F4FF"), 0)
            }

            LineColorType.BLUE -> {
                holder.timeLine.setEndLineColor(Color.parseColor("#714FFF"), 0)
            }

            LineColorType.TRANSPARENT -> {
                holder.timeLine.setEndLineColor(Color.TRANSPARENT, 0)
            }
        }

        // For a value not listed, no marker is set and the previous one stays.
        when (middleCircle) {
            MiddleCircle.COMPLETED -> {
                // This marker comes from shared resources, which is why the name is fully
                // qualified; the others use resource2.
                val drawable = ResourcesCompat.getDrawable(
                    holder.timeLine.context.resources,
                    app.sharedresources.DrawableIds.markerCompleted,
                    holder.timeLine.context.theme
                )

                holder.timeLine.setMarker(drawable)
            }

            MiddleCircle.PROCESSING -> {
                val drawable = ResourcesCompat.getDrawable(
                    holder.timeLine.context.resources,
                    DrawableIds.markerProcessing,
                    holder.timeLine.context.theme
                )

                holder.timeLine.setMarker(drawable)
            }

            MiddleCircle.UPCOMING -> {
                val drawable = ResourcesCompat.getDrawable(
                    holder.timeLine.context.resources,
                    DrawableIds.markerUpcoming,
                    holder.timeLine.context.theme
                )

                holder.timeLine.setMarker(drawable)
            }

            else -> {
            }
        }


        // dateTime and label are shown as given. This item has no description view.
        holder.last_updated_textview.text = status.dateTime
        holder.status_textView.text = status.label

        // Only an active status changes the label's color and font. There is no else branch, so an
        // inactive status keeps whatever color and font the view already has.
        if (status.active) {
            holder.status_textView.setTextColor(Color.parseColor("#413958"))
            val typeface = ResourcesCompat.getFont(holder.status_textView.context, FontIds.activeStatusFont)
            holder.status_textView.typeface = typeface
        }

    }

    override fun getDefaultLayout() = LayoutIds.statusTimelineBasicItem

    inner class StatusTimelineBasicHolder : EpoxyHolder() {

        lateinit var status_textView: TextView
        lateinit var last_updated_textview: TextView
        lateinit var timeLine: TimelineView

        override fun bindView(itemView: View) {
            status_textView = itemView.findViewById(ViewIds.statusTextView)
            last_updated_textview = itemView.findViewById(ViewIds.lastUpdatedTextview)
            timeLine = itemView.findViewById(ViewIds.timeLine)
        }
    }
}
