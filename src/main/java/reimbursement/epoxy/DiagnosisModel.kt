package reimbursement.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.diagnosis.DiagnosisListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.reimbursement.model.Diagnosis
import resources.LayoutIds
import resources.ViewIds

@EpoxyModelClass
abstract class DiagnosisModel : EpoxyModelWithHolder<DiagnosisModel.DiagnosisHolder>() {

    @EpoxyAttribute lateinit var disease: Diagnosis
    @set:JvmSynthetic
    @EpoxyAttribute lateinit var listener: DiagnosisListener


    /**
     * Reports the disease bound at the time of the click, not the one first bound to this holder.
     */
    private fun onDiagnosisClick(view: View) {
        listener.onDiagnosisSelected(disease)
    }

    override fun bind(holder: DiagnosisHolder) {
        super.bind(holder)

        holder.title.text = disease.name
        // The whole row is the click target. The listener is reattached on every bind, so a
        // recycled row never reports the previous item.
        holder.parentLayout.setOnClickListener { onDiagnosisClick(it) }
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.diseaseItem
    }

    class DiagnosisHolder : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            title = itemView.findViewById(ViewIds.title)
            parentLayout = itemView.findViewById(ViewIds.diseaseParentLayout)

        }
    }

}
