package app.reimbursement.epoxy

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.commonresource.DrawableIds
import app.resource2.LayoutIds
import app.resource2.StatusDrawableIds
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
 * Epoxy row for one step of a status timeline. Each bind sets the texts, the line colour above and
 * below the marker, and the marker itself from the four attributes.
 */
@EpoxyModelClass
abstract class TimelineStatusModel : EpoxyModelWithHolder<TimelineStatusModel.TimelineViewHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var status: Status

    @EpoxyAttribute
    @get:JvmName("isHighlighted") var highlighted: Boolean = false

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var lineColor: LineColor

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var middleCircle: MiddleCircle

    override fun bind(holder: TimelineViewHolder) {
        super.bind(holder)

        holder.apply {
            title.text = status.label
            dateTextView.text = status.dateTime
            note.text = status.description

            timeLine.initLine(0)

            // The line above the marker. BLUE and GREY use fixed colours, and TRANSPARENT passes
            // Color.TRANSPARENT. The block below uses the same colours, so keep the two in step.
            when (lineColor.aboveColor) {
                LineColorType.BLUE -> {
                    timeLine.setStartLineColor(Color.parseColor("#714FFF"), 0)
                }

                LineColorType.GREY -> {
                    timeLine.setStartLineColor(Color.parseColor("#F5F4FF"), 0)
                }

                LineColorType.TRANSPARENT -> {
                    timeLine.setStartLineColor(Color.TRANSPARENT, 0)
                }
            }

            // The line below the marker. It uses the same colour mapping as above, applied through
            // setEndLineColor instead of setStartLineColor.
            when (lineColor.belowColor) {
                LineColorType.BLUE -> {
                    timeLine.setEndLineColor(Color.parseColor("#714FFF"), 0)
                }

                LineColorType.GREY -> {
                    timeLine.setEndLineColor(Color.parseColor("#F5F4FF"), 0)
                }

                LineColorType.TRANSPARENT -> {
                    timeLine.setEndLineColor(Color.TRANSPARENT, 0)
                }
            }

            // NONE and GREENTICK leave the marker untouched
            when (middleCircle) {
                MiddleCircle.UPCOMING -> {
                    // The drawable is loaded with the view's theme so that theme attributes inside
                    // it resolve. The result goes to setMarker unchanged.
                    val drawable = ResourcesCompat.getDrawable(
                        timeLine.context.resources,
                        StatusDrawableIds.upcomingMarker,
                        timeLine.context.theme
                    )

                    timeLine.setMarker(drawable)
                }

                MiddleCircle.PROCESSING -> {
                    val drawable = ResourcesCompat.getDrawable(
                        timeLine.context.resources,
                        StatusDrawableIds.processingMarker,
                        timeLine.context.theme
                    )

                    timeLine.setMarker(drawable)
                }

                // The COMPLETED marker comes from DrawableIds, unlike the other two markers, which
                // come from StatusDrawableIds.
                MiddleCircle.COMPLETED -> {
                    val drawable = ResourcesCompat.getDrawable(
                        timeLine.context.resources,
                        DrawableIds.completedMarker,
                        timeLine.context.theme
                    )

                    timeLine.setMarker(drawable)
                }

                else -> {
                }
            }
        }

    }

    /**
     * Caches the four views once per inflated layout, so bind does not repeat findViewById.
     */
    class TimelineViewHolder : EpoxyHolder() {

        lateinit var title: TextView
        lateinit var dateTextView: TextView
        lateinit var timeLine: TimelineView
        lateinit var note: TextView

        override fun bindView(itemView: View) {
            title = itemView.findViewById(ViewIds.title)
            dateTextView = itemView.findViewById(ViewIds.dateTextView)
            timeLine = itemView.findViewById(ViewIds.timeLine)
            note = itemView.findViewById(ViewIds.note)
        }
    }

    /**
     * This layout must define title, dateTextView, timeLine and note, because bindView looks them
     * up by those ids.
     */
    override fun getDefaultLayout(): Int {
        return LayoutIds.timelineStatusItem
    }
}
