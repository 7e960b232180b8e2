package com.ixbelio.android.epoxy;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Binds the one card view. The lookup throws if card_view is missing or is not a CardView.
 */
public class TodayGoalProgressEpoxyModel$TodayGoalProgressEpoxyViewHolder_ViewBinding implements Unbinder {
  private TodayGoalProgressEpoxyModel$TodayGoalProgressEpoxyViewHolder target;

  public TodayGoalProgressEpoxyModel$TodayGoalProgressEpoxyViewHolder_ViewBinding(TodayGoalProgressEpoxyModel$TodayGoalProgressEpoxyViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    TodayGoalProgressEpoxyModel$TodayGoalProgressEpoxyViewHolder target = this.target;
    // target is nulled first, so unbind works only once and a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
  }
}
