package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Binds the six stat views by id. A missing id or a wrong view type throws IllegalStateException
 * naming the field.
 */
public class TeamStatsEpoxyModel$TeamStatsViewHolder_ViewBinding implements Unbinder {
  private TeamStatsEpoxyModel.TeamStatsViewHolder viewHolder;

  public TeamStatsEpoxyModel$TeamStatsViewHolder_ViewBinding(
      TeamStatsEpoxyModel.TeamStatsViewHolder target, View source) {
    this.viewHolder = target;

    target.stepImage = Utils.findRequiredViewAsType(source, R.id.step_image, "field 'stepImage'", AppCompatImageView.class);
    target.totalSteps = Utils.findRequiredViewAsType(source, R.id.total_steps, "field 'totalSteps'", TextView.class);
    target.steps = Utils.findRequiredViewAsType(source, R.id.steps, "field 'steps'", TextView.class);
    target.rewardImage = Utils.findRequiredViewAsType(source, R.id.reward_image, "field 'rewardImage'", AppCompatImageView.class);
    target.teamRank = Utils.findRequiredViewAsType(source, R.id.team_rank, "field 'teamRank'", TextView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamStatsEpoxyModel.TeamStatsViewHolder target = this.viewHolder;
    // Unbinding twice throws. On the first call, fields are nulled to drop references to the item
    // views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");

    }
    this.viewHolder = null;

    target.stepImage = null;
    target.totalSteps = null;
    target.steps = null;
    target.rewardImage = null;
    target.teamRank = null;
    target.rank = null;
  }
}
