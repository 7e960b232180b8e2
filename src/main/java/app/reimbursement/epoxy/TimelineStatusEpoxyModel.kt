package app.reimbursement.epoxy

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.resource2.DrawableId
import app.resource2.LayoutIds
import app.resource2.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.akzo_reimbursement.adapter.LineColor
import com.ixbelio.akzo_reimbursement.adapter.LineColorType
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle
import com.ixbelio.akzo_reimbursement.pojo.Status
import com.github.vipulasri.timelineview.TimelineView
import resources.DrawableIds
import resources.FontIds

/**
 * One timeline row: line colours above and below, a marker drawn for the step state, and the
 * status texts.
 */
abstract class TimelineStatusEpoxyModel : EpoxyModelWithHolder<TimelineStatusEpoxyModel.TimelineStatusHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var status: Status

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var lineColor: LineColor

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var middleCircle: MiddleCircle


    override fun bind(holder: TimelineStatusHolder) {
        super.bind(holder)
        holder.timeLine.initLine(0)

        // Both the above and below colours use the same hex values for GREY and BLUE, so a line
        // looks continuous across rows.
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


        // Only COMPLETED, PROCESSING and UPCOMING replace the marker drawable.
        when (middleCircle) {
            MiddleCircle.COMPLETED -> {
                val drawable = ResourcesCompat.getDrawable(
                    holder.timeLine.context.resources,
                    DrawableIds.correct,
                    holder.timeLine.context.theme
                )

                holder.timeLine.setMarker(drawable)
            }

            MiddleCircle.PROCESSING -> {
                val drawable = ResourcesCompat.getDrawable(
                    holder.timeLine.context.resources,
                    DrawableId.circle,
                    holder.timeLine.context.theme
                )

                holder.timeLine.setMarker(drawable)
            }

            MiddleCircle.UPCOMING -> {
                val drawable = ResourcesCompat.getDrawable(
                    holder.timeLine.context.resources,
                    DrawableId.circleblue,
                    holder.timeLine.context.theme
                )

                holder.timeLine.setMarker(drawable)
            }

            // these states keep the current marker
            MiddleCircle.NONE -> {
            }

            MiddleCircle.GREENTICK -> {
            }
        }

        holder.last_updated_textview.text = status.dateTime
        holder.status_tv_header.text = status.label
        // The header colour and font are set on every bind, so a recycled row never keeps another
        // styling.
        holder.status_tv_header.setTextColor(Color.parseColor("#413958"))


        val roboto_font = ResourcesCompat.getFont(
            holder.status_tv_header.context,
            FontIds.roboto_regular
        )
        holder.status_tv_header.typeface = roboto_font
        // A null description is still assigned, which leaves the view with empty text before it is
        // hidden.
        holder.status_tv_description.text = status.description
        if (status.description == null) {
            holder.status_tv_description.visibility = View.GONE
        }
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.timeline_status
    }


    class TimelineStatusHolder : EpoxyHolder() {
        lateinit var status_tv_header: TextView
        lateinit var status_tv_description: TextView
        lateinit var last_updated_textview: TextView


        lateinit var timeLine: TimelineView

        override fun bindView(itemView: View) {
            status_tv_header = itemView.findViewById(ViewIds.status_tv_header)
            status_tv_description = itemView.findViewById(ViewIds.status_tv_description)
            last_updated_textview = itemView.findViewById(ViewIds.last_update)
            timeLine = itemView.findViewById(ViewIds.timeline)
        }
    }
}
