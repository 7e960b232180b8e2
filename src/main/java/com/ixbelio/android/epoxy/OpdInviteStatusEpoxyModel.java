package com.ixbelio.android.epoxy;

import com.ixbelio.android.R;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.model.Referrals;

/**
 * Epoxy row for one referral: name as title, status in the coins view, and phone with invite date
 * as the second line.
 */
public abstract class OpdInviteStatusEpoxyModel extends EpoxyModelWithHolder<OpdInviteStatusEpoxyModel.OpdInviteStatusViewHolder> {
    Typeface boldTypeface;

    Typeface mediumTypeface;

    Typeface regularTypeface;

    Referrals referral;

    static class OpdInviteStatusViewHolder extends EpoxyHolder {
        @BindView(R.id.coins)
        TextView coins;

        @BindView(R.id.email)
        TextView email;

        @BindView(R.id.title)
        TextView title;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void bind(OpdInviteStatusViewHolder holder) {
        // Fonts are loaded from assets on every bind; createFromAsset throws if a file is missing
        // under assets/fonts.
        this.boldTypeface = Typeface.createFromAsset(holder.title.getContext().getAssets(), "fonts/BrandonText-Bold.otf");
        this.mediumTypeface = Typeface.createFromAsset(holder.title.getContext().getAssets(), "fonts/BrandonText-Medium.otf");
        this.regularTypeface = Typeface.createFromAsset(holder.title.getContext().getAssets(), "fonts/BrandonText-Regular.otf");
        holder.title.setTypeface(this.mediumTypeface);
        holder.email.setTypeface(this.mediumTypeface);
        holder.coins.setTypeface(this.boldTypeface);
        // referral must be set before bind, and its status text goes into the view named coins.
        holder.title.setText(this.referral.name);
        holder.coins.setText(this.referral.status);
        // Phone and date are joined with a bullet; a null part is rendered as the text "null".
        holder.email.setText(this.referral.phone + " • " + this.referral.inviteDate);
    }
}
