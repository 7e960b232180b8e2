package app.reimbursement.epoxy

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.resource1.CommonDrawableIds
import app.resource1.FontIds
import app.resource2.DrawableIds
import app.resource2.LayoutIds
import app.resource2.ViewIds
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.akzo_reimbursement.adapter.LineColor
import com.ixbelio.akzo_reimbursement.adapter.LineColorType
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle
import com.ixbelio.akzo_reimbursement.pojo.Status
import com.github.vipulasri.timelineview.TimelineView

/**
 * Epoxy row for one status with its last-updated time. status, lineColor and middleCircle are
 * lateinit and all read in bind, so each must be set before binding.
 */
@EpoxyModelClass
abstract class TimelineStatusModel2 : EpoxyModelWithHolder<TimelineStatusModel2.TimelineStatusHolder>() {
    @set:JvmSynthetic lateinit var status: Status
    @set:JvmSynthetic lateinit var lineColor: LineColor
    @set:JvmSynthetic lateinit var middleCircle: MiddleCircle

    override fun getDefaultLayout(): Int {
        return LayoutIds.feedback_square_timeline_view
    }

    override fun bind(holder: TimelineStatusHolder) {
        super.bind(holder)
        holder.last_updated_textview.text = status.dateTime
        holder.status_textView.text = status.label

        // Only an active status gets the dark text colour and the semibold font. An inactive
        // status gets neither call here.
        if (status.active) {
            holder.status_textView.setTextColor(Color.parseColor("#413958"))
            holder.status_textView.typeface = ResourcesCompat.getFont(holder.status_textView.context, FontIds.gibson_semibold)
        }


        holder.timeLine.initLine(0)

        // Only GREY, BLUE and TRANSPARENT lead to a call. Any other value leaves the timeline as
        // it already is.
        when(lineColor.aboveColor) {
            LineColorType.GREY -> {
                holder.timeLine.setStartLineColor(Color.parseColor("#F5F4FF"),0)
            }
            LineColorType.BLUE -> {
                holder.timeLine.setStartLineColor(Color.parseColor("#714FFF"),0)
            }
            LineColorType.TRANSPARENT -> {
                holder.timeLine.setStartLineColor( Color.TRANSPARENT, 0)
            }
            else -> {}
        }

        // Same three cases as the block above, but reading belowColor and calling setEndLineColor instead of setStartLineColor.
        when(lineColor.belowColor) {
            LineColorType.GREY -> {
                holder.timeLine.setEndLineColor(Color.parseColor("#F5F4FF"),0)
            }
            LineColorType.BLUE -> {
                holder.timeLine.setEndLineColor(Color.parseColor("#714FFF"),0)
            }
            LineColorType.TRANSPARENT -> {
                holder.timeLine.setEndLineColor( Color.TRANSPARENT, 0)
            }
            else -> {}
        }

        // Each drawable is resolved with the view's own context theme. A MiddleCircle outside
        // these three cases keeps the marker already set.
        when(middleCircle) {
            MiddleCircle.UPCOMING -> {
                val drawable = ResourcesCompat.getDrawable(
                    holder.timeLine.context.resources,
                    DrawableIds.circle_empty,
                    holder.timeLine.context.theme
                )
                holder.timeLine.marker = drawable
            }
            MiddleCircle.PROCESSING -> {
                val drawable = ResourcesCompat.getDrawable(
                    holder.timeLine.context.resources,
                    DrawableIds.circle_processing,
                    holder.timeLine.context.theme
                )
                holder.timeLine.marker = drawable
            }
            MiddleCircle.COMPLETED -> {
                val drawable = ResourcesCompat.getDrawable(
                    holder.timeLine.context.resources,
                    CommonDrawableIds.circle_filled,
                    holder.timeLine.context.theme
                )
                holder.timeLine.marker = drawable
            }
            else -> {}
        }
    }


    class TimelineStatusHolder : EpoxyHolder() {
        lateinit var status_textView: TextView
        lateinit var last_updated_textview: TextView
        lateinit var timeLine: TimelineView


        /**
         * Every id must exist in feedback_square_timeline_view. A missing view fails here at
         * assignment, because the fields are non-null.
         */
        override fun bindView(itemView: View) {
            status_textView = itemView.findViewById<TextView>(ViewIds.status_textview)
            last_updated_textview = itemView.findViewById<TextView>(ViewIds.last_updated_textview)
            timeLine = itemView.findViewById(ViewIds.timeline)
        }

    }
}
