package reimbursement.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.reimbursement.model.IpdStatus
import resources.LayoutIds
import resources.ViewIds

/**
 * One step in an IPD status timeline. It shows the step number, or a tick once the step is
 * completed.
 */
@EpoxyModelClass
abstract class IpdStatusItemModel: EpoxyModelWithHolder<IpdStatusItemModel.IpdStatusHolder>() {
    @EpoxyAttribute
    var number: Int = 0

    @EpoxyAttribute
    lateinit var ipdStatus: IpdStatus

    @EpoxyAttribute
    var lineVisible: Boolean = false

    @EpoxyAttribute
    var completed: Boolean = false

    override fun getDefaultLayout(): Int {
        return LayoutIds.item_ipd_status
    }

    override fun bind(holder: IpdStatusHolder) {
        super.bind(holder)
        holder.number.text = number.toString()
        holder.titleTextview.text = ipdStatus.label
        holder.dateTimeTextView.text = ipdStatus.dateTime

        // Only null hides the date. An empty string keeps an empty but visible view.
        if(ipdStatus.dateTime == null) {
            holder.dateTimeTextView.visibility = View.GONE
        } else {
            holder.dateTimeTextView.visibility = View.VISIBLE
        }

        // INVISIBLE keeps the connector's space, so rows stay aligned when the line is hidden.
        if(lineVisible) {
            holder.line.visibility = View.VISIBLE
        } else {
            holder.line.visibility = View.INVISIBLE
        }

        // A completed step shows the tick in place of the number, never both.
        if(completed) {
            holder.number.visibility = View.GONE
            holder.tick_mark.visibility = View.VISIBLE
        } else {
            holder.number.visibility = View.VISIBLE
            holder.tick_mark.visibility = View.GONE
        }
    }


    class IpdStatusHolder : EpoxyHolder() {
        lateinit var number: TextView
        lateinit var line: View
        lateinit var titleTextview: TextView
        lateinit var dateTimeTextView: TextView
        lateinit var tick_mark: ImageView
        override fun bindView(itemView: View) {
            number = itemView.findViewById(ViewIds.numTv)
            line = itemView.findViewById(ViewIds.line)
            titleTextview = itemView.findViewById(ViewIds.titleTv)
            dateTimeTextView = itemView.findViewById(ViewIds.dateTextView)
            tick_mark = itemView.findViewById(ViewIds.tickMark)
        }
    }

}
