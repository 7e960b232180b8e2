package app.reimbursement.epoxy

import android.view.View
import android.widget.TextView
import app.resource2.LayoutIds
import app.resource2.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.akzo_reimbursement.pojo.ClaimDetails

/**
 * Read-only summary of one claim's details.
 */
@EpoxyModelClass
abstract class ClaimDetailsModel : EpoxyModelWithHolder<ClaimDetailsModel.ClaimDetailsHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var claimDetail: ClaimDetails

    override fun bind(holder: ClaimDetailsHolder) {
        super.bind(holder)

        holder.patient_name.text = claimDetail.patientName
        holder.procedure_date.text = claimDetail.procedureDate
        // Converted to a string because text takes a CharSequence.
        holder.reference_id.text = claimDetail.referenceId.toString()
        holder.request_date.text = claimDetail.requestDate
        holder.procedure_name.text = claimDetail.procedureName

        // A null amount shows "N/A". Otherwise the rupee sign is prefixed, e.g. 1500 becomes "₹
        // 1500".
        if (claimDetail.reimbursementAmount != null) {
            holder.reimbursment_amout.text = "\u20b9 ${claimDetail.reimbursementAmount}"
        } else {
            holder.reimbursment_amout.text = "N/A"
        }
    }

    override fun getDefaultLayout(): Int = LayoutIds.claimDetailsItem

    /**
     * Looks up the text views once per holder for reuse across binds.
     */
    class ClaimDetailsHolder : EpoxyHolder() {
        lateinit var reference_id: TextView
        lateinit var patient_name: TextView
        lateinit var procedure_date: TextView
        lateinit var procedure_name: TextView
        lateinit var reimbursment_amout: TextView
        lateinit var request_date: TextView

        override fun bindView(itemView: View) {
            reference_id = itemView.findViewById(ViewIds.referenceId)
            patient_name = itemView.findViewById(ViewIds.patientName)
            procedure_date = itemView.findViewById(ViewIds.procedureDate)
            procedure_name = itemView.findViewById(ViewIds.procedureName)
            request_date = itemView.findViewById(ViewIds.requestDate)
            reimbursment_amout = itemView.findViewById(ViewIds.reimbursementAmount)
        }
    }
}
