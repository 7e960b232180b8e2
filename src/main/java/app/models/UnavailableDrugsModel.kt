package app.models

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.R
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.nex3z.flowlayout.FlowLayout
import com.melsania.pharmacy.pojo.UnavailableDrug

/**
 * Renders each unavailable drug as its own view inside a FlowLayout, in the order of drugList.
 */
@EpoxyModelClass
abstract class UnavailableDrugsModel : EpoxyModelWithHolder<UnavailableDrugsModel.FlowHolder>() {

    @EpoxyAttribute
    lateinit var drugList: List<UnavailableDrug>

    override fun getDefaultLayout(): Int {
        return R.layout.pharmacy_unavailable_drugs_layout
    }

    override fun bind(holder: FlowHolder) {
        super.bind(holder)
        // Holders are recycled, so views from an earlier bind must be cleared or old drugs would
        // remain next to the new ones.
        holder.flowLayout.removeAllViews()
        drugList.forEachIndexed { index, drug ->
            val flowView = LayoutInflater.from(holder.flowLayout.context)
                .inflate(R.layout.pharmacy_flowview_unavailable_drug_layout, holder.flowLayout, false)
            val drugName = flowView.findViewById<TextView>(R.id.drug_name)
            drugName.text = drug.name
            val drugQuantity = flowView.findViewById<TextView>(R.id.drug_quantity)
            // A null quantity hides the label; quantity 2 shows "2 packet".
            if (drug.quantity != null) drugQuantity.text = "${drug.quantity} packet"
            else drugQuantity.visibility = View.GONE

            val drugImage = flowView.findViewById<TextView>(R.id.drug_image)
            drugImage.visibility = View.GONE
            // Adding at the list index keeps views in drugList order; an empty list leaves the
            // layout empty.
            holder.flowLayout.addView(flowView, index)
        }
    }

    class FlowHolder : EpoxyHolder() {
        lateinit var flowLayout: FlowLayout
        override fun bindView(itemView: View) {
            flowLayout = itemView.findViewById(R.id.drugs_flow_layout)
        }
    }
}
