package app.claims.models

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.HospitalCard
import app.policies.PolicySectionsController.PolicyActionListener

/**
 * hospitalCard and listener are lateinit and read in bind, so both must be set before binding.
 */
abstract class HospitalizationRequestItem: EpoxyModelWithHolder<HospitalizationRequestItem.HospitalizationRequestHolder>() {
    lateinit var hospitalCard: HospitalCard

    lateinit var listener: PolicyActionListener

    override fun bind(holder: HospitalizationRequestHolder) {
        super.bind(holder)

        holder.title.text = hospitalCard.label
        holder.subTitle.text = hospitalCard.description


        holder.parentLayout.setOnClickListener(this::onRequestClick)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_hospitalization_request
    }



    /**
     * This card passes empty remarks and isWellnessClinic = false. Only hospitalCard carries data
     * for the receiver.
     */
    private fun onRequestClick(view: View) {
        listener.onHospitalSelected("", false, hospitalCard)
    }

    class HospitalizationRequestHolder: EpoxyHolder() {
        lateinit var title: TextView
        lateinit var subTitle: TextView
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.title)
            subTitle = itemView.findViewById(R.id.subtitle)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }
    }
}
