package app.labs.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.example.labs_packages.model.Claim;

import app.resources.ids.R;

/**
 * Binds a pending claim's status text and requested amount into a recycled holder.
 */
public abstract class ClaimRequestPendingModelBase extends EpoxyModelWithHolder<ClaimRequestPendingModelBase.ClaimRequestPendingHolder> {

    Claim claim;

    @Override
    public void bind(ClaimRequestPendingHolder holder) {

        if (claim.getType().equalsIgnoreCase("labs")) {
            holder.statusText.setText("Labs claim Claim Pending");
        } else if (claim.getType().equalsIgnoreCase("meds")) {
            holder.statusText.setText("Medicine Claim Pending");
        } else if (claim.getType().equalsIgnoreCase("consults")) {
            holder.statusText.setText("Consult claim Claim Pending");
        }

        // A requested amount of zero or less hides the amount view.
        if (claim.getRequestedAmount() > 0) {
            holder.amountText.setText("₹ "+claim.getRequestedAmount());
        } else {
            holder.amountText.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_claim_request_pending;
    }

    static class ClaimRequestPendingHolder extends EpoxyHolder {
        TextView statusText;
        TextView amountText;

        @Override
        protected void bindView(View itemView) {
            statusText = (TextView) itemView.findViewById(R.id.tv_claim_status);
            amountText = (TextView) itemView.findViewById(R.id.tv_claim_amount);
        }
    }
}
