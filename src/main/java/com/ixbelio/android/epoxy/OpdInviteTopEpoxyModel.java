package com.ixbelio.android.epoxy;

import com.ixbelio.android.R;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Epoxy header row showing accepted and total invite counts with the reward text.
 */
public abstract class OpdInviteTopEpoxyModel extends EpoxyModelWithHolder<OpdInviteTopEpoxyModel.OpdInviteViewHolder> {
    int acceptedCount;

    Typeface boldTypeface;

    Typeface mediumTypeface;

    String rewardText;

    int totalCount;

    static class OpdInviteViewHolder extends EpoxyHolder {
        @BindView(R.id.invites_count)
        TextView invites_count;

        @BindView(R.id.rewards)
        TextView rewards;

        @BindView(R.id.text2)
        TextView text2;

        @BindView(R.id.text3)
        TextView text3;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void bind(OpdInviteViewHolder holder) {
        // Both fonts are reloaded on each bind from the invites_count view's context.
        this.boldTypeface = Typeface.createFromAsset(holder.invites_count.getContext().getAssets(), "fonts/BrandonText-Bold.otf");
        this.mediumTypeface = Typeface.createFromAsset(holder.invites_count.getContext().getAssets(), "fonts/BrandonText-Medium.otf");
        holder.invites_count.setTypeface(this.boldTypeface);
        holder.rewards.setTypeface(this.boldTypeface);
        holder.text2.setTypeface(this.mediumTypeface);
        holder.text3.setTypeface(this.mediumTypeface);
        // Plain int concatenation, e.g. acceptedCount 3 and totalCount 5 give "3/5"; there is no
        // check that accepted stays at or below total.
        holder.invites_count.setText(this.acceptedCount + "/" + this.totalCount);
        // A null rewardText leaves the rewards view empty.
        holder.rewards.setText(this.rewardText);
    }
}
