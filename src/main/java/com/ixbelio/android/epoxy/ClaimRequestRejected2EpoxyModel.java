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
 * Row for a rejected claim. It has a semibold title naming the type and a regular-weight subtitle
 * carrying the rejection reason.
 */
public abstract class ClaimRequestRejected2EpoxyModel extends EpoxyModelWithHolder<ClaimRequestRejected2EpoxyModel.ClaimRequestRejected2EpoxyHolder> {

    Claim claim;

    @Override
    public void bind(ClaimRequestRejected2EpoxyHolder holder) {
        // Both typefaces are read from assets again on every bind.
        Typeface proxonasb_semibold = Typeface.createFromAsset(holder.title.getContext().getAssets(), "fonts/ProximaNova-Semibold.otf");
        Typeface proxonasb_regular = Typeface.createFromAsset(holder.title.getContext().getAssets(), "fonts/ProximaNova-Regular.otf");
        holder.title.setTypeface(proxonasb_semibold);
        holder.subtitle.setTypeface(proxonasb_regular);

        // The match ignores case. Other values leave the previous title text in place, and a null
        // type throws.
        if (claim.getType().equalsIgnoreCase("labs")) {
            holder.title.setText("Labs claim amount rejected");
        } else if (claim.getType().equalsIgnoreCase("meds")) {
            holder.title.setText("Medicine claim amount rejected");
        } else if (claim.getType().equalsIgnoreCase("consults")) {
            holder.title.setText("Consultation claim amount rejected");
        }

        // The reason is shown exactly as the claim returns it, with no fallback text.
        holder.subtitle.setText(claim.getReason());
    }

    static class ClaimRequestRejected2EpoxyHolder extends EpoxyHolder {
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.subtitle)
        TextView subtitle;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
