package app.labs.epoxy;

import android.view.View;
import android.widget.TextView;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.example.labs_packages.model.Claim;

/**
 * Binds a Claim into item_claim_partial_rejected. claim must be set before bind, because it is
 * dereferenced unchecked.
 */
public abstract class ClaimDetailBaseModel extends EpoxyModelWithHolder<ClaimDetailBaseModel.ClaimDetailHolder> {

    Claim claim;

    @Override
    public void bind(ClaimDetailHolder holder) {
        holder.reasonView.setText(claim.getReason());
        // Amounts are shown as returned, after the rupee sign: 1500 becomes "₹ 1500".
        holder.approvedAmountView.setText("₹ " + claim.getApprovedAmount());
        holder.requestedAmountView.setText("₹ " + claim.getRequestedAmount());

        // Type matching ignores case. Any other type leaves amountLabelView's text untouched.
        if (claim.getType().equalsIgnoreCase("labs")) {
            holder.amountLabelView.setText("Labs Approved Amount");
        }
        else if (claim.getType().equalsIgnoreCase("meds")) {
            holder.amountLabelView.setText("Medicine Approved Amount");
        }
        else if (claim.getType().equalsIgnoreCase("consults")) {
            holder.amountLabelView.setText("Consult Approved Amount");
        }
    }

    @Override
    protected int getDefaultLayout() {
        return AppResourceIds.item_claim_partial_rejected;
    }

    static class ClaimDetailHolder extends EpoxyHolder {
        TextView amountLabelView;
        TextView statusView;
        TextView reasonView;
        TextView approvedAmountView;
        TextView requestedAmountView;

        @Override
        protected void bindView(View itemView) {
            amountLabelView = itemView.findViewById(ViewIds.title);
            statusView = itemView.findViewById(ViewIds.status);
            reasonView = itemView.findViewById(ViewIds.reason);
            approvedAmountView = itemView.findViewById(ViewIds.approved_amount);
            requestedAmountView = itemView.findViewById(ViewIds.requested_amount);
        }
    }
}
