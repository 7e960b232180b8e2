package com.ixbelio.android.epoxy;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Claim;

/**
 * Card for a partially approved claim. It shows the reason, the requested and approved amounts,
 * and a title chosen by claim type.
 */
public abstract class ClaimPartialRejectedEpoxyModel extends EpoxyModelWithHolder<ClaimPartialRejectedEpoxyModel.ClaimPartialRejectedEpoxyHolder> {

    @EpoxyAttribute
    Claim claim;

    @Override
    public void bind(@NonNull ClaimPartialRejectedEpoxyHolder holder) {

        // Both fonts are loaded from assets on every bind. The file names must match files under
        // assets/fonts, or typeface creation fails.
        Typeface typeface = Typeface.createFromAsset(holder.title.getContext().getAssets(),
                "fonts/ProximaNova-Semibold.otf");
        Typeface typefaceSub = Typeface.createFromAsset(holder.title.getContext().getAssets(),
                "fonts/ProximaNova-Regular.otf");
        // Every field except reason uses the semibold face.
        holder.title.setTypeface(typeface);
        holder.subTitle.setTypeface(typeface);
        holder.reason.setTypeface(typefaceSub);
        holder.requestedAmount.setTypeface(typeface);
        holder.approvedAmount.setTypeface(typeface);

        holder.reason.setText(claim.getReason());
        // Amounts are shown as the rupee sign, a space, then the value as text, e.g. 1500 shows as
        // "₹ 1500". No grouping or decimal formatting is applied.
        holder.approvedAmount.setText("₹ " + claim.getApprovedAmount());
        holder.requestedAmount.setText("₹ " + claim.getRequestedAmount());

        // Type matching ignores case, so "LABS" also matches. Any other type leaves the title text
        // unchanged, so a reused view keeps its earlier title. getType() must not return null.
        if (claim.getType().equalsIgnoreCase("labs")) {
            holder.title.setText("Labs Approved Amount");
        } else if (claim.getType().equalsIgnoreCase("meds")) {
            holder.title.setText("Medicine Approved Amount");
        } else if (claim.getType().equalsIgnoreCase("consults")) {
            holder.title.setText("Consult Approved Amount");
        }
    }

    /**
     * Fields are filled when ButterKnife.bind runs in bindView.
     */
    static class ClaimPartialRejectedEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.subtitle)
        TextView subTitle;
        @BindView(R.id.reason)
        TextView reason;
        @BindView(R.id.approved_amount)
        TextView approvedAmount;
        @BindView(R.id.requested_amount)
        TextView requestedAmount;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
