package reimbursement.epoxy

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.diagnosis.StringListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import reimbursement.res.LayoutIds
import reimbursement.res.ViewIds

@EpoxyModelClass
abstract class RangeItemModel : EpoxyModelWithHolder<RangeItemModel.Holder>() {

    @EpoxyAttribute @set:JvmSynthetic lateinit var listener: StringListener
    @EpoxyAttribute @set:JvmSynthetic lateinit var range: String
    @EpoxyAttribute @get:JvmName("isHighlighted") var highlighted = false
    @EpoxyAttribute @get:JvmName("isHideDivider") var hideDivider = false

    /**
     * Recycled rows keep the last item's color and divider state, so both are set in every bind.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = range

        if (highlighted) {
            holder.title.setTextColor(Color.parseColor("#714FFF"))
        } else {
            holder.title.setTextColor(Color.parseColor("#24282C"))
        }

        // The whole row is the tap target and reports the range text itself as the selected value.
        holder.parentLayout.setOnClickListener {
            listener.onValueSelected(range)
        }

        if (hideDivider) {
            // INVISIBLE keeps the divider's space, so rows without a divider stay the same height
            // as the others.
            holder.dividerView.visibility = View.INVISIBLE
        } else {
            holder.dividerView.visibility = View.VISIBLE
        }
    }

    override fun getDefaultLayout(): Int = LayoutIds.rangeItem

    class Holder : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var dividerView: View
        lateinit var parentLayout: LinearLayout

        override fun bindView(itemView: View) {
            title = itemView.findViewById(ViewIds.rangeTitle)
            dividerView = itemView.findViewById(ViewIds.dividerView)
            parentLayout = itemView.findViewById(ViewIds.parentLayout)
        }
    }
}
