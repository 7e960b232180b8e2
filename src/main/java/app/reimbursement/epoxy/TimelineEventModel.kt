package app.reimbursement.epoxy

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.resource1.CommonDrawableIds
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
 * Timeline row showing a status title, date and description. status, lineColor and middleCircle
 * are lateinit and all read in bind, so each must be set first.
 */
@EpoxyModelClass
abstract class TimelineEventModel : EpoxyModelWithHolder<TimelineEventModel.TimelineEventHolder>() {
    @set:JvmSynthetic lateinit var status: Status
    @set:JvmSynthetic lateinit var lineColor: LineColor
    @set:JvmSynthetic lateinit var middleCircle: MiddleCircle

    override fun getDefaultLayout(): Int {
        return LayoutIds.item_reimbursement_timeline_view
    }

    override fun bind(holder: TimelineEventHolder) {
        super.bind(holder)
        holder.title.text = status.label
        holder.date_textview.text = status.dateTime
        holder.description.text = status.description


        holder.timeLine.initLine(0)

        // Only GREY, BLUE and TRANSPARENT make a call. Other values leave the timeline as it
        // already is.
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

        // Mirrors the block above, reading belowColor and calling f in place of g.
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

        // Drawables resolve against the view's context theme. A MiddleCircle outside the three
        // cases keeps the existing marker.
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


    class TimelineEventHolder : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var date_textview: TextView
        lateinit var timeLine: TimelineView
        lateinit var description: TextView


        /**
         * All four ids must exist in item_reimbursement_timeline_view. A missing one fails at
         * assignment, since the fields are non-null.
         */
        override fun bindView(itemView: View) {

            title = itemView.findViewById<TextView>(ViewIds.title)
            date_textview = itemView.findViewById<TextView>(ViewIds.date_textview)
            timeLine = itemView.findViewById(ViewIds.timeline)
            description = itemView.findViewById(ViewIds.description)
        }
    }
}
