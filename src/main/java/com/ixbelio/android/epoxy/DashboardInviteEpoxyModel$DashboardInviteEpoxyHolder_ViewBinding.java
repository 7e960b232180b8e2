package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Binds parent1, bannerImage and invite_button by id. Each is required, and a missing or wrongly
 * typed view throws during construction.
 */
public class DashboardInviteEpoxyModel$DashboardInviteEpoxyHolder_ViewBinding implements Unbinder {
  private DashboardInviteEpoxyModel.DashboardInviteEpoxyHolder target;

  public DashboardInviteEpoxyModel$DashboardInviteEpoxyHolder_ViewBinding(
      DashboardInviteEpoxyModel.DashboardInviteEpoxyHolder target, View source) {
    this.target = target;

    target.parent1 = Utils.findRequiredViewAsType(source, R.id.parent1, "field 'parent1'", RelativeLayout.class);
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'bannerImage'", ImageView.class);
    target.invite_button = Utils.findRequiredViewAsType(source, R.id.invite_button, "field 'invite_button'", Button.class);
  }

  @Override
  public void unbind() {
    DashboardInviteEpoxyModel.DashboardInviteEpoxyHolder target = this.target;
    // Only one unbind is allowed. After the first, target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer references the holder.
    this.target = null;

    target.parent1 = null;
    target.bannerImage = null;
    target.invite_button = null;
  }
}
