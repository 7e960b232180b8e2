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
abstract class StatusTimelineItem2 : EpoxyModelWithHolder<StatusTimelineItem2.StatusTimelineHolder>() {


    @EpoxyAttribute
    @set:JvmSynthetic lateinit var status: Status

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var lineColor: LineColor

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var middleCircle: MiddleCircle

    override fun bind(holder: StatusTimelineHolder) {
        super.bind(holder)

        // Line type 0 is used here and in every color setter below, so which segments show is
        // decided only by the above/below colors; TRANSPARENT is how a segment is hidden.
        holder.timeLine.initLine(0)

        // aboveColor drives the start line (above the marker) and belowColor the end line (below
        // it). Each enum value maps to one fixed color.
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

        // Any value not listed sets no marker, so the view keeps the marker it already has.
        when (middleCircle) {
            MiddleCircle.COMPLETED -> {
                // COMPLETED uses the shared-resources drawable, hence the full name; the other two
                // markers use the imported resource2 DrawableIds.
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


        // dateTime is shown exactly as given, with no formatting here.
        holder.last_updated_textview.text = status.dateTime
        holder.status_tv_header.text = status.label
        holder.status_tv_description.text = status.description

        // A null description leaves no empty gap in the item.
        if (status.description == null) {
            holder.status_tv_description.visibility = View.GONE
        }

        // Only an active status gets the darker header color and the active font. Otherwise the
        // description is hidden, so a description shows only for an active status with a non-null
        // description.
        if (status.active) {
            holder.status_tv_header.setTextColor(Color.parseColor("#413958"))
            val typeface = ResourcesCompat.getFont(holder.status_tv_header.context, FontIds.activeStatusFont)
            holder.status_tv_header.typeface = typeface
        } else {
            holder.status_tv_description.visibility = View.GONE
        }

    }

    override fun getDefaultLayout() = LayoutIds.statusTimelineItem

    class StatusTimelineHolder : EpoxyHolder() {

        lateinit var status_tv_header: TextView
        lateinit var status_tv_description: TextView
        lateinit var last_updated_textview: TextView
        lateinit var timeLine: TimelineView

        override fun bindView(itemView: View) {
            status_tv_header = itemView.findViewById(ViewIds.statusTvHeader)
            status_tv_description = itemView.findViewById(ViewIds.statusTvDescription)
            last_updated_textview = itemView.findViewById(ViewIds.lastUpdatedTextview)
            timeLine = itemView.findViewById(ViewIds.timeLine)
        }
    }

}
