package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.ixbelio.android.epoxy.EditStepGoalAchieved3EpoxyModel.EditStepGoalAchieved3Holder;

/**
 * Assigns the holder's views by id. unbind nulls them so the holder drops its view references.
 */
public class EditStepGoalAchieved3EpoxyModel$EditStepGoalAchieved3Holder_ViewBinding implements Unbinder {
  private EditStepGoalAchieved3Holder target;

  public EditStepGoalAchieved3EpoxyModel$EditStepGoalAchieved3Holder_ViewBinding(
      EditStepGoalAchieved3Holder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.calories = Utils.findRequiredViewAsType(source, R.id.calories, "field 'calories'", TextView.class);
    target.steps = Utils.findRequiredViewAsType(source, R.id.steps, "field 'steps'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EditStepGoalAchieved3Holder target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding cannot act on the holder again.
    this.target = null;

    target.image = null;
    target.distance = null;
    target.calories = null;
    target.steps = null;
    target.date = null;
    target.background = null;
  }
}
