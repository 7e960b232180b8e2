package app.reimbursement.epoxy

import android.view.View
import android.widget.TextView
import app.prefs.SessionManagerImpl
import app.resource2.LayoutIds
import app.resource2.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.akzo_reimbursement.pojo.ClaimInfo

/**
 * Claim summary header. Its labels depend on stage and on a session setting.
 */
@EpoxyModelClass
abstract class ClaimInfoModel : EpoxyModelWithHolder<ClaimInfoModel.ClaimInfoHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var claimInfo: ClaimInfo

    @EpoxyAttribute
    var stage: Int = 0

    override fun bind(holder: ClaimInfoHolder) {
        super.bind(holder)

        holder.patient_name.text = claimInfo.patientInfo.name

        // A missing date shows "N/A".
        if (claimInfo.procedureDate != null) {
            holder.procedure_date.text = claimInfo.procedureDate
        } else {
            holder.procedure_date.text = "N/A"
        }

        holder.reference_id.text = claimInfo.referenceId.toString()
        holder.procedure_name.text = claimInfo.procedureName

        // A null amount shows "N/A". Otherwise the rupee sign is prefixed, e.g. 2000 becomes "₹
        // 2000".
        if (claimInfo.claimAmount != null) {
            holder.reimbursment_amout.text = "\u20b9 ${claimInfo.claimAmount}"
        } else {
            holder.reimbursment_amout.text = "N/A"
        }

        // Below 6 the amount label reads "Request Amount"; from 6 up it reads "Tentative Amount".
        // Stage 5 gives the first, stage 6 the second.
        if (stage < 6) {
            holder.tentativeAmountTV.text = "Request Amount"
        } else {
            holder.tentativeAmountTV.text = "Tentative Amount"
        }

        // Must run after the stage check: when short labels are on, "Amount" overwrites either
        // stage label. Moving it earlier would let the stage label win.
        if (SessionManagerImpl.getInstance(holder.patientNameplaceholderTextView.context).useShortLabels()) {
            holder.patientNameplaceholderTextView.text = "Name"
            holder.tentativeAmountTV.text = "Amount"
            holder.procedureDateplaceholderTextView.text = "Date"
        }

    }

    override fun getDefaultLayout(): Int = LayoutIds.claimInfoItem

    /**
     * Holds the value views plus the placeholder label views that the short-label setting
     * rewrites.
     */
    class ClaimInfoHolder : EpoxyHolder() {
        lateinit var reference_id: TextView
        lateinit var patient_name: TextView
        lateinit var procedure_date: TextView
        lateinit var procedure_name: TextView
        lateinit var reimbursment_amout: TextView
        lateinit var tentativeAmountTV: TextView
        lateinit var patientNameplaceholderTextView: TextView
        lateinit var procedureDateplaceholderTextView: TextView

        override fun bindView(itemView: View) {
            reference_id = itemView.findViewById(ViewIds.referenceId)
            patient_name = itemView.findViewById(ViewIds.patientName)
            procedure_date = itemView.findViewById(ViewIds.procedureDate)
            procedure_name = itemView.findViewById(ViewIds.procedureName)
            reimbursment_amout = itemView.findViewById(ViewIds.reimbursementAmount)
            tentativeAmountTV = itemView.findViewById(ViewIds.tentativeAmount)
            patientNameplaceholderTextView = itemView.findViewById(ViewIds.patientNamePlaceholder)
            procedureDateplaceholderTextView = itemView.findViewById(ViewIds.procedureDatePlaceholder)
        }
    }
}
