package com.ixbelio.android.epoxy;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Claim;

/**
 * Row for an approved claim. The title names the claim type and the subtitle shows the approved
 * amount after a rupee sign.
 */
public abstract class ClaimRequestApprovedEpoxyModel extends EpoxyModelWithHolder<ClaimRequestApprovedEpoxyModel.ClaimRequestApprovedEpoxyHolder> {

    Claim claim;

    @Override
    public void bind(ClaimRequestApprovedEpoxyHolder holder) {
        // The semibold font is loaded from assets again on every bind and shared by both text
        // views.
        Typeface proxonasb_semibold = Typeface.createFromAsset(holder.title.getContext().getAssets(), "fonts/ProximaNova-Semibold.otf");
        holder.title.setTypeface(proxonasb_semibold);
        holder.subTitle.setTypeface(proxonasb_semibold);

        // The match ignores case. A type other than labs, meds or consults leaves the title text
        // the view already held, and a null type throws.
        if (claim.getType().equalsIgnoreCase("labs")) {
            holder.title.setText("Labs claim amount approved successfully");
        } else if (claim.getType().equalsIgnoreCase("meds")) {
            holder.title.setText("Medicine claim amount approved successfully");
        } else if (claim.getType().equalsIgnoreCase("consults")) {
            holder.title.setText("Consult claim amount approved successfully");
        }

        // The amount is appended as is after "₹ " with no formatting.
        holder.subTitle.setText("₹ " + claim.getApprovedAmount());
    }

    static class ClaimRequestApprovedEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.subtitle)
        TextView subTitle;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
