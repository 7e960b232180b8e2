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
 * Epoxy model for one step of a status timeline. Epoxy reuses holders, so bind sets every view
 * state on each call rather than relying on layout defaults.
 */
@EpoxyModelClass
abstract class StatusTimelineItem : EpoxyModelWithHolder<StatusTimelineItem.StatusTimelineHolder>() {

    @EpoxyAttribute
    lateinit var status: Status

    @EpoxyAttribute
    lateinit var lineColor: LineColor

    @EpoxyAttribute
    lateinit var middleCircle: MiddleCircle

    override fun bind(holder: StatusTimelineHolder) {
        super.bind(holder)

        holder.title.text = status.label
        holder.date_textview.text = status.dateTime
        holder.description.text = status.description
        holder.rejection_reason.text = status.reason

        // Both branches are needed because a recycled holder may still carry the visibility from
        // an earlier status. Only a null reason hides the row.
        if (status.reason == null) {
            holder.rejection_reason.visibility = View.GONE
        } else {
            holder.rejection_reason.visibility = View.VISIBLE
        }

        holder.timeLine.initLine(0)

        // GREY and BLUE parse as opaque colours, since #RRGGBB carries no alpha. TRANSPARENT
        // passes 0, the ARGB int with zero alpha. aboveColor goes to g and belowColor to f, using
        // the same colour table.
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


        // The marker is resolved with the view's theme so themed attributes in the drawable apply.
        // It is set again on every bind.
        holder.timeLine.setMarker(
            ResourcesCompat.getDrawable(
                holder.timeLine.context.getResources(),
                DrawableIds.timelineMarker,
                holder.timeLine.context.getTheme()
            )
        )

    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.itemStatusTimeline

    }

    class StatusTimelineHolder : EpoxyHolder() {

        lateinit var title: TextView

        lateinit var date_textview: TextView

        lateinit var timeLine: TimelineView

        lateinit var description: TextView

        lateinit var rejection_reason: TextView

        override fun bindView(itemView: View) {
            title = itemView.findViewById(ViewIds.statusTextView)
            date_textview = itemView.findViewById(ViewIds.dateTextView)
            timeLine = itemView.findViewById(ViewIds.timeLineView)
            description = itemView.findViewById(ViewIds.descriptionTextView)
            rejection_reason = itemView.findViewById(ViewIds.rejectionTextView)
        }
    }
}
