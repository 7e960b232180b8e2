package app.reimbursement.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import claims.epoxy.ClaimStatusFormModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Claim form row with the chosen patient's name; the edit icon asks the listener to change the
 * patient.
 */
abstract class PatientEditBase : EpoxyModelWithHolder<PatientEditBase.PatientEditHolder>() {

    @EpoxyAttribute
    @JvmField var patientName: String? = null

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var listener: ClaimStatusFormModel.Listener

    override fun getDefaultLayout(): Int = AppResourceIds.item_patient_edit

    override fun bind(holder: PatientEditHolder) {
        super.bind(holder)
        holder.patientName.text = patientName
        holder.editImageView.setOnClickListener { listener.onEditPatientClicked() }
    }

    class PatientEditHolder : EpoxyHolder() {
        lateinit var patientName: TextView
        lateinit var editImageView: ImageView
        override fun bindView(itemView: View) {
            patientName = itemView.findViewById(ViewIds.patient_name)
            editImageView = itemView.findViewById(ViewIds.edit_image_view)
        }
    }
}
