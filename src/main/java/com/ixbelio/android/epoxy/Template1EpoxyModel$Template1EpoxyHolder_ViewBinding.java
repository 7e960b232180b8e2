package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Fills the holder's view fields from the item view, and clears them again in unbind.
 */
public class Template1EpoxyModel$Template1EpoxyHolder_ViewBinding implements Unbinder {
  private Template1EpoxyModel.Template1EpoxyHolder target;

  public Template1EpoxyModel$Template1EpoxyHolder_ViewBinding(Template1EpoxyModel.Template1EpoxyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // appears in the message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.activity = Utils.findRequiredViewAsType(source, R.id.activity, "field 'activity'", TextView.class);
    target.steps = Utils.findRequiredViewAsType(source, R.id.steps, "field 'steps'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
    // earnReward is a plain View, so only its presence is checked, not its type.
    target.earnReward = Utils.findRequiredView(source, R.id.earn_reward, "field 'earnReward'");
    target.earnRewardLabel = Utils.findRequiredViewAsType(source, R.id.earn_reward_label, "field 'earnRewardLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    Template1EpoxyModel.Template1EpoxyHolder target = this.target;
    // target is cleared before the fields, so unbind runs once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.distance = null;
    target.activity = null;
    target.steps = null;
    target.date = null;
    target.background = null;
    target.earnReward = null;
    target.earnRewardLabel = null;
  }
}
