package com.ixbelio.android.epoxy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ChallengeDetails;
import com.ixbelio.android.model.Theme;

/**
 * Team step-challenge stats card. context, challengeDetails and theme must all be set before bind.
 */
@EpoxyModelClass(layout = R.layout.layout_team_stats)
public abstract class TeamStatsEpoxyModel extends EpoxyModelWithHolder<TeamStatsEpoxyModel.TeamStatsViewHolder> {

    @EpoxyAttribute
    Context context;
    @EpoxyAttribute
    ChallengeDetails challengeDetails;
    @EpoxyAttribute
    Theme theme;

    @Override
    public void bind(@NonNull TeamStatsEpoxyModel.TeamStatsViewHolder holder) {
        super.bind(holder);

        // theme.gLeft and theme.gRight must be strings Color.parseColor accepts, such as
        // "#RRGGBB". Any other string throws IllegalArgumentException.
        int[] colors = new int[]{Color.parseColor(theme.gLeft), Color.parseColor(theme.gRight)};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gradientDrawable.setCornerRadius(20f);

        // The font file is read from assets on every bind. If the asset is missing,
        // createFromAsset throws.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Black.otf");

        holder.totalSteps.setTypeface(typeface);
        holder.steps.setTypeface(typeface);
        holder.teamRank.setTypeface(typeface);
        holder.rank.setTypeface(typeface);

        holder.totalSteps.setText(challengeDetails.stepsProgressLabel);
        // rank is an int, and setText(int) would treat it as a string resource id, so it is
        // converted to text first.
        holder.teamRank.setText(String.valueOf(challengeDetails.rank));
    }

    static class TeamStatsViewHolder extends EpoxyHolder {
        @BindView(R.id.step_image)
        AppCompatImageView stepImage;
        @BindView(R.id.total_steps)
        TextView totalSteps;
        @BindView(R.id.steps)
        TextView steps;

        @BindView(R.id.reward_image)
        AppCompatImageView rewardImage;
        @BindView(R.id.rank)
        TextView rank;
        @BindView(R.id.team_rank)
        TextView teamRank;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
