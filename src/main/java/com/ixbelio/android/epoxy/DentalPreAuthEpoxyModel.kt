package com.ixbelio.android.epoxy

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.Adapter.LineColor
import com.ixbelio.android.Adapter.LineColorType
import com.ixbelio.android.Adapter.MiddleCircle
import com.ixbelio.android.R
import com.ixbelio.android.model.dental.FormatStatusCard
import com.github.vipulasri.timelineview.TimelineView
import com.nex3z.flowlayout.FlowLayout
import androidx.core.content.res.ResourcesCompat

/**
 * One timeline row of the dental status list: a status card with an optional pre-authorisation
 * breakdown and a tick marker.
 */
abstract class DentalPreAuthEpoxyModel : EpoxyModelWithHolder<DentalPreAuthEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var appointmentStatus: FormatStatusCard

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var lineColor: LineColor

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var middleCircle: MiddleCircle

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.title.text = appointmentStatus.title
        holder.item_description.text = appointmentStatus.description
        holder.last_updated_time_tv.text = appointmentStatus.dateTime

        // Holders are reused, so children added by an earlier bind are removed first; otherwise
        // rows pile up.
        holder.flowLayout.removeAllViews()

        val inflater = LayoutInflater.from(holder.flowLayout.context)
        // With an empty list, no title row is added either.
        if (appointmentStatus.preAuthDetails.isNotEmpty()) {

            // attachToRoot is false so the inflated view gets the parent's layout params without
            // being attached; addView then places it in order.
            val preAuthTitleLayoutView: View = inflater.inflate(
                R.layout.pre_auth_title_layout,
                holder.flowLayout,
                false
            )

            holder.flowLayout.addView(preAuthTitleLayoutView)

            appointmentStatus.preAuthDetails.onEach {

                val view = inflater.inflate(
                    R.layout.pre_auth_list_item_layout,
                    holder.flowLayout,
                    false
                )

                val titleTextView: TextView = view.findViewById(R.id.titleTextView)
                val totalAmountTextView: TextView = view.findViewById(R.id.totalAmountTextView)
                val authorizedAmountTextView: TextView =
                    view.findViewById(R.id.authorizedAmountTextView)

                titleTextView.text = it.name
                totalAmountTextView.text = "₹${it.procedureCost}"
                authorizedAmountTextView.text = "₹${it.deductedAmount}"


                // Branches are checked in order. A deducted amount of 0 always takes the first
                // colour, even when procedureCost is also 0. With a cost of 1000, a deduction of
                // 1000 takes the second colour and 600 takes the third.
                when (it.deductedAmount) {
                    0 -> {
                        authorizedAmountTextView.setTextColor(Color.parseColor("#FF754C"))
                    }

                    it.procedureCost -> {
                        authorizedAmountTextView.setTextColor(Color.parseColor("#7DCC18"))
                    }

                    else -> {
                        authorizedAmountTextView.setTextColor(Color.parseColor("#FFB427"))
                    }
                }

                holder.flowLayout.addView(view)
            }

        }
        holder.timeline.initLine(0)

        when (lineColor.aboveColor) {
            LineColorType.TRANSPARENT -> {
                holder.timeline.setStartLineColor(Color.TRANSPARENT, 0)
            }

            LineColorType.GREY -> {
                holder.timeline.setStartLineColor(Color.parseColor("#EBEAF5"), 0)
            }

            LineColorType.BLUE -> {
                holder.timeline.setStartLineColor(Color.parseColor("#714FFF"), 0)
            }

            else -> Unit

        }

        when (lineColor.belowColor) {
            LineColorType.TRANSPARENT -> {
                holder.timeline.setEndLineColor(Color.TRANSPARENT, 0)
            }

            LineColorType.GREY -> {
                holder.timeline.setEndLineColor(Color.parseColor("#EBEAF5"), 0)

            }

            LineColorType.BLUE -> {
                holder.timeline.setEndLineColor(Color.parseColor("#714FFF"), 0)
            }

            else -> Unit
        }


        val drawable: Drawable? = ResourcesCompat.getDrawable(
            holder.timeline.context.resources,
            R.drawable.ic_green_tick_24,
            holder.timeline.context.theme
        )

        // Every status gets the same tick marker.
        holder.timeline.setMarker(drawable)
    }

    class Holder : EpoxyHolder() {

        @BindView(R.id.item_title)
        lateinit var title: TextView

        @BindView(R.id.item_description)
        lateinit var item_description: TextView

        @BindView(R.id.last_updated_time_tv)
        lateinit var last_updated_time_tv: TextView

        @BindView(R.id.timeline)
        lateinit var timeline: TimelineView

        @BindView(R.id.flowLayout)
        lateinit var flowLayout: FlowLayout

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
