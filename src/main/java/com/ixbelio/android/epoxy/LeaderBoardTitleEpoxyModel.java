package com.ixbelio.android.epoxy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Theme;

/**
 * Header above a leaderboard that shows a title, a participant count, and a team or individual
 * icon tinted from the theme. Both context and theme must be non-null.
 */
public abstract class LeaderBoardTitleEpoxyModel extends EpoxyModelWithHolder<LeaderBoardTitleEpoxyModel.LeaderBoardTitleViewHolder> {

    int challengerCount;

    int totalChallengers;

    String title;

    boolean isTeam;

    Context context;

    Theme theme;

    @Override
    public void bind(LeaderBoardTitleViewHolder holder) {
        super.bind(holder);
        Typeface boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Bold.otf");

        holder.title.setTypeface(boldTypeface);
        holder.noOfChallengers.setTypeface(boldTypeface);

        holder.title.setText(title);
        // With a positive total, the count reads as a fraction, e.g. 12 and 40 give "12/40". With
        // zero or less, only the count shows, e.g. "12".
        if (totalChallengers > 0) {
            holder.noOfChallengers.setText(challengerCount + "/" + totalChallengers);
        } else {
            holder.noOfChallengers.setText(String.valueOf(challengerCount));
        }

        if (isTeam) {
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_team_color));
        } else {
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_individual_color));
        }

        // theme.gRight must be a string Color.parseColor accepts, or it throws. Both icons get the
        // same tint.
        holder.imageView.setColorFilter(Color.parseColor(theme.gRight), PorterDuff.Mode.SRC_IN);
        holder.icon.setColorFilter(Color.parseColor(theme.gRight), PorterDuff.Mode.SRC_IN);

    }

    static class LeaderBoardTitleViewHolder extends EpoxyHolder {


        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.noOfChallengers)
        TextView noOfChallengers;

        @BindView(R.id.image)
        AppCompatImageView imageView;

        @BindView(R.id.icon)
        AppCompatImageView icon;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
