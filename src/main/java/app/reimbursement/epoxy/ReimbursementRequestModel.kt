package app.reimbursement.epoxy

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.resource.SharedDrawableIds
import app.resource2.LayoutIds
import app.resource2.ViewIds
import claims.epoxy.ClaimStatusModel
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
abstract class ReimbursementRequestModel : EpoxyModelWithHolder<ReimbursementRequestModel.ReimbursementRequestHolder>() {

    /**
     * Each attribute is lateinit and must be set before the model is bound.
     */
    @EpoxyAttribute
    @set:JvmSynthetic lateinit var status: Status

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var lineColor: LineColor

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var middleCircle: MiddleCircle

    /**
     * Read only when "know more" is tapped, never during bind.
     */
    @EpoxyAttribute @set:JvmSynthetic lateinit var listener: ClaimStatusModel.Listener

    class ReimbursementRequestHolder : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var requestedAmountText: TextView
        lateinit var approvedAmountText: TextView
        lateinit var timeLine: TimelineView
        lateinit var date_textview: TextView
        lateinit var know_more_textview: TextView
        override fun bindView(itemView: View) {
            this.title = itemView.findViewById(ViewIds.requestTitle)
            this.requestedAmountText = itemView.findViewById(ViewIds.requestedAmount)
            this.approvedAmountText = itemView.findViewById(ViewIds.approvedAmount)
            this.timeLine = itemView.findViewById(ViewIds.timeline)
            this.date_textview = itemView.findViewById(ViewIds.date)
            this.know_more_textview = itemView.findViewById(ViewIds.knowMore)
        }
    }

    override fun bind(holder: ReimbursementRequestHolder) {
        super.bind(holder)
        holder.title.text = status.label
        holder.date_textview.text = status.dateTime
        // Plain concatenation with no number formatting, so an amount of 1500 shows as "₹ 1500".
        holder.requestedAmountText.text = "₹ " + status.requestedAmount
        holder.approvedAmountText.text = "₹ " + status.approvedAmount

        // Replaced on every bind, so a recycled view calls this model's listener and not a
        // previous row's.
        holder.know_more_textview.setOnClickListener {
            listener.showDocuments()
        }

        // viewType 0 is used here and in every line-color setter below, so keep them equal.
        holder.timeLine.initLine(0)
        // aboveColor colors the segment before the marker and belowColor the one after. GREY is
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
        // This row always shows the completed marker, whatever middleCircle holds.
        val drawable = ResourcesCompat.getDrawable(
            holder.timeLine.context.resources,
            SharedDrawableIds.completed,
            holder.timeLine.context.theme
        )
        holder.timeLine.marker = drawable
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.layoutReimbursementRequest
    }
}
