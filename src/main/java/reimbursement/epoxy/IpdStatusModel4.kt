package reimbursement.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.reimbursement.model.IpdStatus
import reimbursement.LayoutIds
import reimbursement.ViewIds

/**
 * Renders one numbered claim status step. Holders are recycled, so every visibility change in bind
 * is set on both branches to clear what the previous item left.
 */
@EpoxyModelClass()
abstract class IpdStatusModel4 :
    EpoxyModelWithHolder<IpdStatusModel4.IpdStatusHolder>() {

    /**
     * Must be set before bind, or reading it throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    @set:JvmSynthetic
    lateinit var ipdStatus: IpdStatus

    @EpoxyAttribute
    var number: Int = 0

    @EpoxyAttribute
    var lineVisible = false

    @EpoxyAttribute
    @get:JvmName("isChecked")
    var checked = false

    override fun bind(holder: IpdStatusHolder) {
        super.bind(holder)
        holder.number.text = number.toString()
        holder.titleTextview.text = ipdStatus.label
        holder.descritionTextView.text = ipdStatus.description
        if (ipdStatus.showDetails) {
            holder.descritionTextView.visibility = View.VISIBLE
        } else {
            holder.descritionTextView.visibility = View.GONE
        }
        holder.dateTimeTextView.text = ipdStatus.dateTime
        // Only null hides the date; an empty string still leaves the view visible.
        if (ipdStatus.dateTime == null) {
            holder.dateTimeTextView.visibility = View.GONE
        } else {
            holder.dateTimeTextView.visibility = View.VISIBLE
        }
        if (lineVisible) {
            holder.line.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the line's space, so the layout stays the same as rows that show it.
            holder.line.visibility = View.INVISIBLE
        }

        // Null, empty or whitespace-only claim numbers hide the whole reference row.
        if (ipdStatus.claimNo.isNullOrBlank()){
            holder.referenceIdParentLayout.visibility = View.GONE
        } else {
            holder.referenceIdParentLayout.visibility = View.VISIBLE
            holder.referenceIdNumberTextView.text =  ipdStatus.claimNo.toString()
        }
        // Must run after the showDetails block: a checked step hides its description even when
        // showDetails is true.
        if (checked) {
            holder.number.visibility = View.GONE
            holder.tick_mark.visibility = View.VISIBLE
            holder.descritionTextView.visibility = View.GONE
        } else {
            holder.number.visibility = View.VISIBLE
            holder.tick_mark.visibility = View.GONE
        }
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.ipdStatusClaimItem
    }

    class IpdStatusHolder : EpoxyHolder() {
        lateinit var line: View
        lateinit var number: TextView
        lateinit var descritionTextView: TextView
        lateinit var titleTextview: TextView
        lateinit var dateTimeTextView: TextView
        lateinit var referenceIdNumberTextView: TextView
        lateinit var tick_mark: ImageView
        lateinit var referenceIdParentLayout: LinearLayout
        override fun bindView(itemView: View) {
            number = itemView.findViewById(ViewIds.number)
            line = itemView.findViewById(ViewIds.line)
            titleTextview = itemView.findViewById(ViewIds.title)
            descritionTextView = itemView.findViewById(ViewIds.description)
            dateTimeTextView = itemView.findViewById(ViewIds.dateTime)
            referenceIdParentLayout = itemView.findViewById(ViewIds.referenceIdParentLayout)
            referenceIdNumberTextView = itemView.findViewById(ViewIds.referenceIdNumber)
            tick_mark = itemView.findViewById(ViewIds.tickMark)
        }
    }
}
