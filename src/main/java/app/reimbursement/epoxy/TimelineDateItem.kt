package app.reimbursement.epoxy

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.resource2.DrawableIds
import app.resource2.LayoutIds
import app.resource2.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.akzo_reimbursement.adapter.LineColor
import com.ixbelio.akzo_reimbursement.adapter.LineColorType
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle
import com.ixbelio.akzo_reimbursement.pojo.Status
import com.github.vipulasri.timelineview.TimelineView

/**
 * Date-only timeline row. It uses the same line colour mapping as StatusTimelineItem but shows
 * only the date text.
 */
@EpoxyModelClass
abstract class TimelineDateItem : EpoxyModelWithHolder<TimelineDateItem.TimelineDateHolder>() {

    @EpoxyAttribute
    lateinit var status: Status

    @EpoxyAttribute
    lateinit var lineColor: LineColor

    @EpoxyAttribute
    lateinit var middleCircle: MiddleCircle

    override fun bind(holder: TimelineDateHolder) {
        super.bind(holder)

        holder.date_textview.text = status.dateTime

        holder.timeLine.initLine(0)

        // GREY and BLUE parse as opaque colours; TRANSPARENT passes 0, the ARGB int with zero
        // alpha. Keep this table in step with StatusTimelineItem so both row types draw the same
        // colours.
        when (lineColor.aboveColor) {
            LineColorType.GREY -> holder.timeLine.setStartLineColor(
                Color.parseColor("#F5F4FF"),
                0
            )
            LineColorType.BLUE -> holder.timeLine.setStartLineColor(
                Color.parseColor("#714FFF"),
                0
            )
            LineColorType.TRANSPARENT -> holder.timeLine.setStartLineColor(
                0,
                0
            )
        }

        when (lineColor.belowColor) {
            LineColorType.GREY -> holder.timeLine.setEndLineColor(
                Color.parseColor("#F5F4FF"),
                0
            )
            LineColorType.BLUE -> holder.timeLine.setEndLineColor(
                Color.parseColor("#714FFF"),
                0
            )
            LineColorType.TRANSPARENT -> holder.timeLine.setEndLineColor(
                0,
                0
            )
        }


        // This is set on every bind, with the view's theme, so a recycled holder always shows this
        // marker.
        holder.timeLine.setMarker(
            ResourcesCompat.getDrawable(
                holder.timeLine.context.getResources(),
                DrawableIds.timelineMarker,
                holder.timeLine.context.getTheme()
            )
        )

    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.itemTimelineDate
    }

    class TimelineDateHolder() : EpoxyHolder() {
        lateinit var date_textview: TextView
        lateinit var timeLine: TimelineView

        override fun bindView(itemView: View) {
            date_textview = itemView.findViewById(ViewIds.dateTextView)
            timeLine = itemView.findViewById(ViewIds.timeLineView)
        }

    }
}
