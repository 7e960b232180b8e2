package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Maps the holder fields by id. totalSteps comes from R.id.steps and imageView from R.id.image, so
 * renaming either id or field must keep these pairs.
 */
public class StepGoalAchievedEpoxyModel1$StepGoalAchievedEpoxyHolder1_ViewBinding implements Unbinder {
  private StepGoalAchievedEpoxyModel1.StepGoalAchievedEpoxyHolder1 target;

  public StepGoalAchievedEpoxyModel1$StepGoalAchievedEpoxyHolder1_ViewBinding(StepGoalAchievedEpoxyModel1.StepGoalAchievedEpoxyHolder1 target,
      View source) {
    this.target = target;

    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.calories = Utils.findRequiredViewAsType(source, R.id.calories, "field 'calories'", TextView.class);
    target.totalSteps = Utils.findRequiredViewAsType(source, R.id.steps, "field 'totalSteps'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    StepGoalAchievedEpoxyModel1.StepGoalAchievedEpoxyHolder1 target = this.target;
    // target is nulled on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.distance = null;
    target.calories = null;
    target.totalSteps = null;
    target.date = null;
    target.imageView = null;
  }
}
