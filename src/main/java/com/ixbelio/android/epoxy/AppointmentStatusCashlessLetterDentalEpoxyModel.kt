package com.ixbelio.android.epoxy

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.Adapter.LineColor
import com.ixbelio.android.Adapter.LineColorType
import com.ixbelio.android.Adapter.MiddleCircle
import com.ixbelio.android.R
import com.ixbelio.android.model.dental.FormatStatusCard
import com.github.vipulasri.timelineview.TimelineView
import app.dashboard.IntimationActionListener

/**
 * Epoxy row for a dental status card with a title, a time, a cashless letter action and a
 * timeline. All attributes are lateinit, so bind throws if any is unset.
 */
@EpoxyModelClass(layout = R.layout.list_item_appointment_status_cashless_letter)
abstract class AppointmentStatusCashlessLetterDentalEpoxyModel :
    EpoxyModelWithHolder<AppointmentStatusCashlessLetterDentalEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var listener: IntimationActionListener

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

        holder.item_title.text = appointmentStatus.title
        // dateTime is shown exactly as received, with no formatting here.
        holder.last_updated_textview.text = appointmentStatus.dateTime

        // Reassigned on each bind, so a reused row shares this card's cashlessLetter and not one
        // from an earlier bind.
        holder.cashlessLetterLayout.setOnClickListener {
            listener.onShareClicked(appointmentStatus.cashlessLetter)
        }

        holder.timeline.initLine(0)

        // Values outside the three cases leave the line as a previous bind set it on this reused
        // view.
        when (lineColor.aboveColor) {
            LineColorType.GREY -> {
                holder.timeline.setStartLineColor(
                    Color.parseColor("#EBEAF5"),
                    0
                )
            }
            LineColorType.BLUE -> {
                holder.timeline.setStartLineColor(
                    Color.parseColor("#714FFF"),
                    0
                )
            }
            LineColorType.TRANSPARENT -> {
                holder.timeline.setStartLineColor(
                    Color.TRANSPARENT,
                    0
                )
            }
            else -> {

            }
        }

        // Same rule for the lower line: an unmatched value keeps the old colour.
        when (lineColor.belowColor) {
            LineColorType.GREY -> {
                holder.timeline.setEndLineColor(
                    Color.parseColor("#EBEAF5"),
                    0
                )
            }
            LineColorType.BLUE -> {
                holder.timeline.setEndLineColor(
                    Color.parseColor("#714FFF"),
                    0
                )
            }
            LineColorType.TRANSPARENT -> {
                holder.timeline.setEndLineColor(
                    Color.TRANSPARENT,
                    0
                )
            }
            else -> {

            }
        }

        // An unmatched value keeps the marker left by the previous bind.
        when (middleCircle) {
            MiddleCircle.COMPLETED -> {
                holder.timeline.setMarker(ResourcesCompat.getDrawable(
                    holder.timeline.context.resources, R.drawable.ic_checked_24,
                    holder.timeline.context.theme
                ))
            }
            MiddleCircle.PROCESSING -> {
                holder.timeline.setMarker(ResourcesCompat.getDrawable(
                    holder.timeline.context.resources, R.drawable.ic_processing_24,
                    holder.timeline.context.theme
                ))
            }
            MiddleCircle.UPCOMING -> {
                holder.timeline.setMarker(ResourcesCompat.getDrawable(
                    holder.timeline.context.resources, R.drawable.ic_pending_24,
                    holder.timeline.context.theme
                ))
            }
            else -> {

            }
        }

    }

    class Holder : EpoxyHolder() {

        @BindView(R.id.item_title)
        lateinit var item_title: TextView

        @BindView(R.id.last_updated_time_tv)
        lateinit var last_updated_textview: TextView

        @BindView(R.id.timeline)
        lateinit var timeline: TimelineView

        @BindView(R.id.cashlessLetterLayout)
        lateinit var cashlessLetterLayout: LinearLayout

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
