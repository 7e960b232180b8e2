package reimbursement.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.melsania.reimbursement.model.ClaimInfo;

import lr.LayoutIds;
import lr.ViewIds;

/**
 * Shorter view of a claim, using four of the view ids used by ClaimDetailsModel. claimInfo must be
 * non-null before bind.
 */
public abstract class ClaimSummaryModel extends EpoxyModelWithHolder<ClaimSummaryModel.Holder> {

    ClaimInfo claimInfo;

    @Override
    public void bind(final Holder holder) {
        // Values are set as returned, including null or empty ones. No label is hidden here.
        holder.admissionDateView.setText(claimInfo.getAdmissionDate());
        holder.centerNameView.setText(claimInfo.getCenterName());
        holder.diagnosisView.setText(claimInfo.getDiagnosis());
        holder.claimAmountView.setText(claimInfo.getClaimAmount());

    }

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.claimSummary;
    }

    static class Holder extends EpoxyHolder {

        TextView admissionDateView;
        TextView centerNameView;
        TextView diagnosisView;
        TextView claimAmountView;

        @Override
        protected void bindView(final View itemView) {
            admissionDateView = itemView.findViewById(ViewIds.admissionDate);
            centerNameView = itemView.findViewById(ViewIds.centerName);
            diagnosisView = itemView.findViewById(ViewIds.diagnosis);
            claimAmountView = itemView.findViewById(ViewIds.claimAmount);
        }
    }
}
