package app.reimbursement.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resource2.LayoutIds
import app.resource2.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.akzo_reimbursement.pojo.PatientDetail
import opd.reimbursement.dialog.ChoosePatientDialog

/**
 * Row for one patient. Tapping it hands that patient to the selection listener.
 */
@EpoxyModelClass
abstract class PatientDetailModel: EpoxyModelWithHolder<PatientDetailModel.PatientDetailViewHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var patientDetail: PatientDetail

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var listener: ChoosePatientDialog.PatientSelectionListener

    private fun onItemClicked(model: PatientDetailModel, v: View) {
        model.listener.onPatientSelected(model.patientDetail)
    }

    override fun bind(holder: PatientDetailViewHolder) {
        super.bind(holder)

        holder.nameTextView.text = patientDetail.patientName

        // Builds "gender, phone". For example, gender "Male" with phone 9876543210 gives "Male,
        // 9876543210". With no gender it gives "9876543210". A phone of 0 counts as absent, giving
        // "Male" or an empty string.
        var genderPhoneText = ""

        if (patientDetail.gender != null) {
            genderPhoneText += patientDetail.gender
        }

        if (patientDetail.phone != 0L) {
            genderPhoneText += if (genderPhoneText.isEmpty()) {
                patientDetail.phone.toString()
            } else {
                ", ${patientDetail.phone}"
            }
        }

        holder.genderPhoneTextView.text = genderPhoneText

        // The click listener is set on every bind and captures this model. A reused row therefore
        // reports the patient of the model it is currently bound to.
        holder.parentLayout.setOnClickListener {
            onItemClicked(this, it)
        }
    }

    class PatientDetailViewHolder: EpoxyHolder() {
        lateinit var parentLayout: ConstraintLayout

        lateinit var nameTextView: TextView
        lateinit var genderPhoneTextView: TextView

        override fun bindView(itemView: View) {
            parentLayout = itemView.findViewById(ViewIds.parentLayout)

            nameTextView = itemView.findViewById(ViewIds.nameTextView)
            genderPhoneTextView = itemView.findViewById(ViewIds.genderPhoneTextView)
        }
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.patientDetailItem
    }
}
