package reimbursement.epoxy

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.reimbursement.model.UnrecognizedHospital
import listeners.HospitalActionListener
import res.LayoutIds
import res.ViewIds

@EpoxyModelClass
abstract class UnrecognizedHospitalModel: EpoxyModelWithHolder<UnrecognizedHospitalModel.HospitalViewHolder>() {

    @EpoxyAttribute
    lateinit var data: UnrecognizedHospital

    @EpoxyAttribute
    lateinit var listener: HospitalActionListener

    private fun onHospitalClick(view: View) {
        listener.openUrl(data.blacklistUrl)
    }

    override fun bind(holder: HospitalViewHolder) {
        super.bind(holder)
        holder.title.text = data.heading
        holder.description.text = data.description
        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException on a string it can't parse, so a malformed backgroundColor
        // makes bind fail.
        holder.parentLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor(data.backgroundColor))
        // Reassigned on every bind so a recycled holder opens this item's blacklistUrl rather than
        // a previous item's.
        holder.parentLayout.setOnClickListener { view -> onHospitalClick(view) }
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.item_unrecognized_hospital
    }

    class HospitalViewHolder: EpoxyHolder(){
        lateinit var parentLayout: RelativeLayout
        lateinit var title: TextView
        lateinit var description: TextView

        override fun bindView(itemView: View) {
            parentLayout = itemView.findViewById(ViewIds.hospital_parent_layout)
            title = itemView.findViewById(ViewIds.title)
            description = itemView.findViewById(ViewIds.description)
        }
    }
}
