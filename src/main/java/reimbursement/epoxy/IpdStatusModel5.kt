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
import res.LayoutIds
import res.ViewIds

@EpoxyModelClass
abstract class IpdStatusModel5: EpoxyModelWithHolder<IpdStatusModel5.IpdStatusViewHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic
    lateinit var ipdStatus: IpdStatus

    @EpoxyAttribute
    var serialNumber: Int = 0

    @EpoxyAttribute
    @get:JvmName("isLineVisible")
    var lineVisible: Boolean = false

    @EpoxyAttribute
    @get:JvmName("isTicked")
    var ticked: Boolean = false

    /**
     * Each visibility check sets both states because a recycled holder keeps whatever the previous
     * item left.
     */
    override fun bind(holder: IpdStatusViewHolder) {
        super.bind(holder)
        holder.number.text = serialNumber.toString()
        holder.titleTextview.text = ipdStatus.label
        holder.descritionTextView.text = ipdStatus.description

        // The description is always hidden
        holder.descritionTextView.visibility = View.GONE

        holder.dateTimeTextView.text = ipdStatus.dateTime

        // INVISIBLE rather than GONE keeps the row's space, so rows with and without a time line
        // up the same way.
        if (ipdStatus.dateTime == null){
            holder.dateTimeTextView.visibility = View.INVISIBLE
        } else{
            holder.dateTimeTextView.visibility = View.VISIBLE
        }

        if (lineVisible){
            holder.line.visibility = View.VISIBLE
        } else{
            // INVISIBLE, not GONE, so the row keeps the line's space either way.
            holder.line.visibility = View.INVISIBLE
        }


        // Null and empty both hide the block. The earlier text is left in the hidden view.
        if (ipdStatus.referenceNo.isNullOrEmpty()){
            holder.referenceIdParentLayout.visibility = View.GONE
        } else{
            holder.referenceIdNumberTextView.text = ipdStatus.referenceNo
            holder.referenceIdParentLayout.visibility = View.VISIBLE
        }

        // A ticked step shows the tick mark in place of its serial number.
        if (ticked){
            holder.number.visibility = View.GONE
            holder.tick_mark.visibility = View.VISIBLE
        } else{
            holder.number.visibility = View.VISIBLE
            holder.tick_mark.visibility = View.GONE
        }
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.item_ipd_status
    }

    class IpdStatusViewHolder: EpoxyHolder(){
        lateinit var number: TextView
        lateinit var line: View
        lateinit var titleTextview: TextView
        lateinit var descritionTextView: TextView
        lateinit var extraTextView: TextView
        lateinit var dateTimeTextView: TextView
        lateinit var referenceIdNumberTextView: TextView
        lateinit var referenceIdParentLayout: LinearLayout
        lateinit var tick_mark: ImageView

        override fun bindView(itemView: View) {
            number = itemView.findViewById(ViewIds.number)
            line = itemView.findViewById(ViewIds.line)
            titleTextview = itemView.findViewById(ViewIds.title_textview)
            descritionTextView = itemView.findViewById(ViewIds.description_text_view)
            extraTextView = itemView.findViewById(ViewIds.extra_text_view)
            referenceIdNumberTextView = itemView.findViewById(ViewIds.reference_id_number)
            dateTimeTextView = itemView.findViewById(ViewIds.date_time)
            referenceIdParentLayout = itemView.findViewById(ViewIds.reference_id_parent_layout)
            tick_mark = itemView.findViewById(ViewIds.tick_mark)
        }
    }

}
