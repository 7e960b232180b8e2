package reimbursement.epoxy

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import animation.LabelValue
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.nex3z.flowlayout.FlowLayout
import com.melsania.reimbursement.model.ClaimInfo
import resources.LayoutIds
import resources.ViewIds

@EpoxyModelClass
abstract class ClaimInfoModel : EpoxyModelWithHolder<ClaimInfoModel.ClaimInfoHolder>() {

    @set:JvmSynthetic
    @EpoxyAttribute lateinit var claimInfo: ClaimInfo

    /**
     * Failures to open the link are caught and printed, so a bad or unhandled URL does not crash
     * the screen.
     */
    private fun onPolicyDocumentClick(holder: ClaimInfoHolder, view: View) {
        try {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(claimInfo.policyDocumentUrl)
            holder.flowLayout.context.startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun bind(holder: ClaimInfoHolder) {
        super.bind(holder)

        // The holder may be recycled. Without clearing it first, rows from the previous bind would
        // pile up in the flow layout.
        holder.flowLayout.removeAllViews()
        val inflater = LayoutInflater.from(holder.flowLayout.context)
        val labelValues = mutableListOf<LabelValue<String, String>>()
        // Optional rows are skipped when their value is absent, so the number of rows varies from
        // claim to claim.
        if (claimInfo.patientInfo.name != null) {
            labelValues.add(LabelValue("Patient Name", claimInfo.patientInfo.name))
        }
        if (!claimInfo.diagnosis.isNullOrEmpty()) {
            labelValues.add(LabelValue("Diagnosis", claimInfo.diagnosis))
        }
        if (claimInfo.admissionDate != null) {
            labelValues.add(LabelValue("Admission Date", claimInfo.admissionDate))
        }

        // This row is always added, so labelValues is never empty. A claimAmount of 1500 shows as
        // "₹ 1500".
        labelValues.add(LabelValue("Tentative Amount", "\u20B9 " + claimInfo.claimAmount))


        labelValues.forEachIndexed { index, value ->
            val view = inflater.inflate(LayoutIds.claimInfoRow, null)
            val label = view.findViewById<TextView>(ViewIds.infoLabel)
            val desc = view.findViewById<TextView>(ViewIds.infoValue)

            label.text = value.label
            desc.text = value.value

            // The last row hides its divider unless the policy document row follows it
            if (index == labelValues.size - 1 && claimInfo.policyDocumentUrl == null) {
                view.findViewById<View>(ViewIds.divider).visibility = View.INVISIBLE
            }

            holder.flowLayout.addView(view)
        }

        // When present, the policy document row always comes last, so its own divider is always
        // hidden.
        if (claimInfo.policyDocumentUrl != null) {
            val view = inflater.inflate(LayoutIds.policyDocumentRow, null)
            val label = view.findViewById<TextView>(ViewIds.policyDocumentLink)
            label.paintFlags = label.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            label.setOnClickListener { onPolicyDocumentClick(holder, it) }
            view.findViewById<View>(ViewIds.divider).visibility = View.INVISIBLE
            holder.flowLayout.addView(view)
        }

    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.claimInfoItem
    }

    class ClaimInfoHolder : EpoxyHolder() {

        lateinit var flowLayout: FlowLayout

        override fun bindView(itemView: View) {
            flowLayout = itemView.findViewById(ViewIds.flowLayout)

        }
    }

}
