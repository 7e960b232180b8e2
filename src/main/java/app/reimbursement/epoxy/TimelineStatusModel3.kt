package app.reimbursement.epoxy

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.resource.FontIds
import app.resource.SharedDrawableIds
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

@EpoxyModelClass
abstract class TimelineStatusModel3() : EpoxyModelWithHolder<TimelineStatusModel3.TimelineStatusHolder>() {

    /**
     * All three attributes are lateinit and must be set on the model before bind, or reading them
     * throws.
     */
    @EpoxyAttribute
    @set:JvmSynthetic lateinit var status: Status

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var lineColor: LineColor

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var middleCircle: MiddleCircle

    override fun getDefaultLayout(): Int {
        return LayoutIds.layoutTimelineStatus
    }

    class TimelineStatusHolder : EpoxyHolder() {
        lateinit var status_textView: TextView
        lateinit var last_updated_textview: TextView
        lateinit var timeLine: TimelineView
        override fun bindView(itemView: View) {
            this.status_textView = itemView.findViewById(ViewIds.statusText)
            this.last_updated_textview = itemView.findViewById(ViewIds.lastUpdatedText)
            this.timeLine = itemView.findViewById(ViewIds.timeline)

        }
    }

    override fun bind(holder: TimelineStatusHolder) {
        super.bind(holder)

        holder.last_updated_textview.text = status.dateTime

        holder.status_textView.text = status.label
        // Color and font are applied on every bind, whatever the status.
        holder.status_textView.setTextColor(Color.parseColor("#413958"))
        // Loaded synchronously from resources on each bind.
        val fontFamily =
            ResourcesCompat.getFont(holder.status_textView.context, FontIds.fontFamily)
        holder.status_textView.typeface = fontFamily

        // The same viewType 0 goes to initLine and to every line-color setter below, so keep them
        // in step.
        holder.timeLine.initLine(0)
        // aboveColor colors the segment before the marker and belowColor the one after it. GREY is
        // #F5F4FF and BLUE is #714FFF.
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

        // Drawables resolve against the view's theme. Any MiddleCircle value not listed leaves the
        // current marker in place.
        when (middleCircle) {
            MiddleCircle.UPCOMING -> {
                val drawable = ResourcesCompat.getDrawable(holder.timeLine.context.resources,
                    DrawableIds.upcoming,
                    holder.timeLine.context.theme
                )
                holder.timeLine.marker = drawable
            }
            MiddleCircle.COMPLETED -> {
                val drawable = ResourcesCompat.getDrawable(holder.timeLine.context.resources,
                    SharedDrawableIds.completed,
                    holder.timeLine.context.theme
                )
                holder.timeLine.marker = drawable
            }
            MiddleCircle.PROCESSING -> {
                val drawable = ResourcesCompat.getDrawable(holder.timeLine.context.resources,
                    DrawableIds.processing,
                    holder.timeLine.context.theme
                )
                holder.timeLine.marker = drawable
            }
            else -> {}
        }
    }
}
