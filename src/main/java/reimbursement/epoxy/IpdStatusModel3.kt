package reimbursement.epoxy

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.reimbursement.model.IpdStatus
import resources.LayoutIds
import resources.ViewIds

@EpoxyModelClass
abstract class IpdStatusModel3 : EpoxyModelWithHolder<IpdStatusModel3.IpdStatusHolder>() {

    @set:JvmSynthetic
    @EpoxyAttribute lateinit var ipdStatus: IpdStatus

    override fun bind(holder: IpdStatusHolder) {
        super.bind(holder)

        holder.titleTextView.text = ipdStatus.label
        // dateTime is shown exactly as held in IpdStatus; no formatting happens here.
        holder.dateTimeTextView.text = ipdStatus.dateTime

        // Both branches set visibility because the holder may be recycled. A row bound earlier
        // with a description must not keep it visible.
        if (ipdStatus.description.isNullOrBlank()) {
            holder.optionalDescriptionTextView.visibility = View.GONE
        } else {
            holder.optionalDescriptionTextView.visibility = View.VISIBLE
            holder.optionalDescriptionTextView.text = ipdStatus.description
        }
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.ipdStatusItem
    }

    class IpdStatusHolder : EpoxyHolder() {
        lateinit var titleTextView: TextView
        lateinit var optionalDescriptionTextView: TextView
        lateinit var dateTimeTextView: TextView


        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(ViewIds.titleTextView)
            optionalDescriptionTextView = itemView.findViewById(ViewIds.optionalDescriptionTextView)
            dateTimeTextView = itemView.findViewById(ViewIds.dateTimeTextView)
        }
    }

}
