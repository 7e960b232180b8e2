package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Fills the holder views by id. earnReward is looked up as a plain View with no type check, while
 * the others must match their declared widget type.
 */
public class BadgeEpoxyModel$BadgeEpoxyHolder_ViewBinding implements Unbinder {
  private BadgeEpoxyModel.BadgeEpoxyHolder target;

  public BadgeEpoxyModel$BadgeEpoxyHolder_ViewBinding(BadgeEpoxyModel.BadgeEpoxyHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.earnReward = Utils.findRequiredView(source, R.id.earn_reward, "field 'earnReward'");
    target.earnRewardLabel = Utils.findRequiredViewAsType(source, R.id.earn_reward_label, "field 'earnRewardLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    BadgeEpoxyModel.BadgeEpoxyHolder target = this.target;
    // unbind may run only once. A second call throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.parent = null;
    target.date = null;
    target.earnReward = null;
    target.earnRewardLabel = null;
  }
}
