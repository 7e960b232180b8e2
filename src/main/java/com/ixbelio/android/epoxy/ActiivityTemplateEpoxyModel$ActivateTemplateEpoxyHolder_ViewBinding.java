package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Assigns each holder field its view from the row. unbind nulls them again so the views are no
 * longer referenced.
 */
public class ActiivityTemplateEpoxyModel$ActivateTemplateEpoxyHolder_ViewBinding implements Unbinder {
  private ActiivityTemplateEpoxyModel.ActivateTemplateEpoxyHolder target;

  public ActiivityTemplateEpoxyModel$ActivateTemplateEpoxyHolder_ViewBinding(ActiivityTemplateEpoxyModel.ActivateTemplateEpoxyHolder target,
      View source) {
    this.target = target;

    // These ids must match the @BindView ids on the holder fields.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.calories = Utils.findRequiredViewAsType(source, R.id.calories, "field 'calories'", TextView.class);
    target.minutes = Utils.findRequiredViewAsType(source, R.id.minutes, "field 'minutes'", TextView.class);
    target.totalSteps = Utils.findRequiredViewAsType(source, R.id.total_steps, "field 'totalSteps'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
    target.earnReward = Utils.findRequiredView(source, R.id.earn_reward, "field 'earnReward'");
    target.earnRewardLabel = Utils.findRequiredViewAsType(source, R.id.earn_reward_label, "field 'earnRewardLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ActiivityTemplateEpoxyModel.ActivateTemplateEpoxyHolder target = this.target;
    // target is cleared before the fields are, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.distance = null;
    target.calories = null;
    target.minutes = null;
    target.totalSteps = null;
    target.date = null;
    target.background = null;
    target.earnReward = null;
    target.earnRewardLabel = null;
  }
}
