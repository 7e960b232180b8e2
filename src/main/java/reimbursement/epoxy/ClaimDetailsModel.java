package reimbursement.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.melsania.reimbursement.model.ClaimInfo;

import lr.LayoutIds;
import lr.ViewIds;

/**
 * Shows the full claim. claimInfo must be non-null before bind.
 */
public abstract class ClaimDetailsModel extends EpoxyModelWithHolder<ClaimDetailsModel.Holder> {
    ClaimInfo claimInfo;

    @Override
    public void bind(final Holder holder) {

        // Each value is set even when null or empty, so a recycled holder never shows stale text.
        holder.admissionDateView.setText(claimInfo.getAdmissionDate());
        holder.centerNameView.setText(claimInfo.getCenterName());
        holder.diagnosisView.setText(claimInfo.getDiagnosis());
        holder.dischargeDateView.setText(claimInfo.getDischargeDate());
        holder.claimAmountView.setText(claimInfo.getClaimAmount());
        holder.centerBedsView.setText(claimInfo.getCenterBeds());
        holder.registrationNumberView.setText(claimInfo.getCenterRegistrationNumber());
        holder.contactNumberView.setText(claimInfo.getCenterContactNumber());


        // Only the label is hidden, never shown again here. A null and an empty string are treated
        // alike.
        if (claimInfo.getCenterBeds() == null || claimInfo.getCenterBeds().isEmpty()) {
            holder.centerBedsHintView.setVisibility(View.GONE);
        }
        // Registration number follows the same rule: null or empty hides its label.
        if (claimInfo.getCenterRegistrationNumber() == null
                || claimInfo.getCenterRegistrationNumber().isEmpty()) {
            holder.registrationNumberHintView.setVisibility(View.GONE);
        }
        // Contact number follows the same rule: null or empty hides its label.
        if (claimInfo.getCenterContactNumber() == null
                || claimInfo.getCenterContactNumber().isEmpty()) {
            holder.contactNumberHintView.setVisibility(View.GONE);
        }
    }



    @Override
    protected int getDefaultLayout() {
        return LayoutIds.claimDetails;
    }

    /**
     * View ids are looked up once per holder, not once per bind.
     */
    static class Holder extends EpoxyHolder {

        TextView admissionDateView;
        TextView dischargeDateView;
        TextView centerNameView;
        TextView diagnosisView;
        TextView claimAmountView;

        TextView centerBedsView;
        TextView registrationNumberView;
        TextView contactNumberView;

        TextView centerBedsHintView;
        TextView registrationNumberHintView;
        TextView contactNumberHintView;

        @Override
        protected void bindView(final View itemView) {
            admissionDateView = itemView.findViewById(ViewIds.admissionDate);
            dischargeDateView = itemView.findViewById(ViewIds.dischargeDate);
            centerNameView = itemView.findViewById(ViewIds.centerName);
            diagnosisView = itemView.findViewById(ViewIds.diagnosis);
            claimAmountView = itemView.findViewById(ViewIds.claimAmount);

            centerBedsView = itemView.findViewById(ViewIds.centerBeds);
            registrationNumberView = itemView.findViewById(ViewIds.centerRegistrationNumber);
            contactNumberView = itemView.findViewById(ViewIds.centerContactNumber);

            centerBedsHintView = itemView.findViewById(ViewIds.centerBedsLabel);
            registrationNumberHintView = itemView.findViewById(ViewIds.centerRegistrationNumberLabel);
            contactNumberHintView = itemView.findViewById(ViewIds.centerContactNumberLabel);
        }
    }
}
