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
 * Row for a pending claim. The title names the claim type, and the subtitle shows the requested
 * amount only when that amount is positive.
 */
public abstract class ClaimRequestPendingEpoxyModel extends EpoxyModelWithHolder<ClaimRequestPendingEpoxyModel.ClaimRequestPendingHolder> {

    Claim claim;

    @Override
    public void bind(ClaimRequestPendingHolder holder) {
        Typeface proxonasb_semibold = Typeface.createFromAsset(holder.title.getContext().getAssets(), "fonts/ProximaNova-Semibold.otf");
        holder.title.setTypeface(proxonasb_semibold);
        holder.subTitle.setTypeface(proxonasb_semibold);

        // The match ignores case. Any other type keeps the title text the view already held, and a
        // null type throws.
        if (claim.getType().equalsIgnoreCase("labs")) {
            holder.title.setText("Labs claim Claim Pending");
        } else if (claim.getType().equalsIgnoreCase("meds")) {
            holder.title.setText("Medicine Claim Pending");
        } else if (claim.getType().equalsIgnoreCase("consults")) {
            holder.title.setText("Consult claim Claim Pending");
        }

        // Zero or negative amounts hide the subtitle with GONE, so it takes no space. The VISIBLE
        // call is needed because a reused view may have been hidden by an earlier row.
        if (claim.getRequestedAmount() > 0) {
            holder.subTitle.setVisibility(View.VISIBLE);
            holder.subTitle.setText("₹ " + claim.getRequestedAmount());
        } else {
            holder.subTitle.setVisibility(View.GONE);
        }
    }

    static class ClaimRequestPendingHolder extends EpoxyHolder {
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
