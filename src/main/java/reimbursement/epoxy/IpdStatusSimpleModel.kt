package reimbursement.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.reimbursement.model.IpdStatus
import reimbursement.LayoutIds
import reimbursement.ViewIds

/**
 * Numbered status step with only a title and date, without description or reference row.
 */
@EpoxyModelClass()
abstract class IpdStatusSimpleModel :
    EpoxyModelWithHolder<IpdStatusSimpleModel.IpdStatusSimpleHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic
    lateinit var ipdStatus: IpdStatus

    @EpoxyAttribute
    var number: Int = 0

    @EpoxyAttribute
    @get:JvmName("isLineVisible")
    var lineVisible = false

    @EpoxyAttribute
    @get:JvmName("isTickMarked")
    var tickMarked = false

    override fun bind(holder: IpdStatusSimpleHolder) {
        super.bind(holder)
        holder.number.text = number.toString()
        holder.titleTextview.text = ipdStatus.label
        holder.dateTimeTextView.text = ipdStatus.dateTime
        // Only null hides the date; an empty string keeps the view visible and takes space.
        if (ipdStatus.dateTime == null) {
            holder.dateTimeTextView.visibility = View.GONE
        } else {
            holder.dateTimeTextView.visibility = View.VISIBLE
        }
        if (lineVisible) {
            holder.line.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the line's space, so the layout stays the same when it is hidden.
            holder.line.visibility = View.INVISIBLE
        }
        // The number and tick mark are swapped on both branches so a recycled holder never shows
        // both or neither.
        if (tickMarked) {
            holder.number.visibility = View.GONE
            holder.tick_mark.visibility = View.VISIBLE
        } else {
            holder.number.visibility = View.VISIBLE
            holder.tick_mark.visibility = View.GONE
        }
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.ipdStatusSimpleItem
    }

    class IpdStatusSimpleHolder : EpoxyHolder() {
        lateinit var line: View
        lateinit var number: TextView
        lateinit var titleTextview: TextView
        lateinit var dateTimeTextView: TextView
        lateinit var tick_mark: ImageView

        override fun bindView(itemView: View) {
            number = itemView.findViewById(ViewIds.number)
            line = itemView.findViewById(ViewIds.line)
            titleTextview = itemView.findViewById(ViewIds.title)
            dateTimeTextView = itemView.findViewById(ViewIds.dateTime)
            tick_mark = itemView.findViewById(ViewIds.tickMark)
        }
    }
}
