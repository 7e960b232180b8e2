package app.epoxy.models

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.dorlevik.adapter.LineColor
import com.ixbelio.android.dorlevik.adapter.LineColorType
import com.ixbelio.android.dorlevik.adapter.MiddleCircle
import com.ixbelio.android.dorlevik.model.TimeLine
import com.github.vipulasri.timelineview.TimelineView
import com.nex3z.flowlayout.FlowLayout

@EpoxyModelClass
abstract class WeeklyPlanModel : EpoxyModelWithHolder<WeeklyPlanModel.Holder>() {
    class Holder : EpoxyHolder() {
        lateinit var timelineView: TimelineView
        lateinit var week_time_tv: TextView
        lateinit var week_title_tv: TextView
        lateinit var flowLayout: FlowLayout
        override fun bindView(itemView: View) {
            week_time_tv = itemView.findViewById(R.id.week_time_tv)
            week_title_tv = itemView.findViewById(R.id.week_title_tv)
            flowLayout = itemView.findViewById(R.id.flowLayout)
            timelineView = itemView.findViewById(R.id.timelineView)
        }

    }

    @EpoxyAttribute
    lateinit var weekyPlan: TimeLine

    @EpoxyAttribute
    @set:JvmName("assignLineColor")

    lateinit var lineColor:LineColor

    @EpoxyAttribute
    @set:JvmName("assignMiddleCircle")

    lateinit var middleCircle: MiddleCircle

    override fun getDefaultLayout(): Int = R.layout.weekly_plan_layout

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.timelineView.initLine(0)

        holder.week_time_tv.text = weekyPlan.header
        holder.week_title_tv.text = weekyPlan.title

        val inflator = LayoutInflater.from(holder.flowLayout.context)
        // The holder may be recycled and still hold the previous week's target views. Without
        // clearing them, the new ones pile up on top.
        holder.flowLayout.removeAllViews()

        weekyPlan.targets.forEachIndexed { index, target ->


            val view = inflator.inflate(R.layout.weekly_task_itemview, holder.flowLayout, false)
            val imageView = view.findViewById<ImageView>(R.id.imageView116)
            val firstTextView = view.findViewById<TextView>(R.id.first_tv)
            val secondTextView = view.findViewById<TextView>(R.id.calorie_tv)

            firstTextView.text = target.title
            // toInt drops the fraction, and the unit is appended with no space: 1250.7 with "kcal"
            // shows "1250kcal".
            secondTextView.text =target.value.toInt().toString() + target.unit

            // Any other key leaves the icon set in the layout XML, since each target view is
            // freshly inflated.
            when (target.key) {
                //steps
                "steps" -> {
                    imageView.setImageResource(R.drawable.ic_weight_fitness)
                }
                //workoutDuration
                "workoutDuration" -> {
                    imageView.setImageResource(R.drawable.ic_time_grey_fitness)
                }
                //workoutBurn
                "workoutBurn" -> {
                    imageView.setImageResource(R.drawable.ic_fire_fitness)
                }

            }


            holder.flowLayout.addView(view)
        }

        // The above and below line colours are set separately. A value matching none of the listed
        // cases leaves that line as an earlier bind left it.
        when (lineColor.aboveColor) {
            LineColorType.GREY -> holder.timelineView.setStartLineColor(
                Color.parseColor("#EBEAF5"),
                0
            )
            LineColorType.BLUE -> holder.timelineView.setStartLineColor(
                Color.parseColor("#714FFF"),
                0
            )
            LineColorType.TRANSPARENT -> holder.timelineView.setStartLineColor(
                Color.TRANSPARENT,
                0
            )
            else -> {

            }
        }

        when (lineColor.belowColor) {
            LineColorType.GREY -> holder.timelineView.setEndLineColor(
                Color.parseColor("#EBEAF5"),
                0
            )
            LineColorType.BLUE -> holder.timelineView.setEndLineColor(
                Color.parseColor("#714FFF"),
                0
            )
            LineColorType.TRANSPARENT -> holder.timelineView.setEndLineColor(
                Color.TRANSPARENT,
                0
            )
            else -> {
            }
        }



        // Each state's marker is resolved with the view's theme. A value matching none of the
        // cases keeps the current marker.
        when (middleCircle) {
            MiddleCircle.COMPLETED -> {
                // getDrawable can return null, and that result is passed to setMarker unchecked.
                val drawable =
                    ResourcesCompat.getDrawable(
                        holder.timelineView.context.resources,
                        R.drawable.ic_checked_24, holder.timelineView.context.theme
                    )
                holder.timelineView.setMarker(drawable)
            }
            MiddleCircle.PROCESSING -> {
                val drawable =
                    ResourcesCompat.getDrawable(
                        holder.timelineView.context.resources,
                        R.drawable.ic_processing_24, holder.timelineView.context.theme
                    )
                holder.timelineView.setMarker(drawable)
            }
            MiddleCircle.UPCOMING -> {
                val drawable =
                    ResourcesCompat.getDrawable(
                        holder.timelineView.context.resources,
                        R.drawable.ic_pending_24, holder.timelineView.context.theme
                    )
                holder.timelineView.setMarker(drawable)
            }
            else -> {
            }
        }

    }
}
