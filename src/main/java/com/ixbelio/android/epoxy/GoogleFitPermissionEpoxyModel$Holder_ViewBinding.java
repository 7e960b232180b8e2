package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of GoogleFitPermissionEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class GoogleFitPermissionEpoxyModel$Holder_ViewBinding implements Unbinder {
  private GoogleFitPermissionEpoxyModel.Holder target;

  public GoogleFitPermissionEpoxyModel$Holder_ViewBinding(GoogleFitPermissionEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setUsername(Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", android.widget.TextView.class));
    target.setParent(Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", androidx.constraintlayout.widget.ConstraintLayout.class));
    target.setConnect_to_fit_btn(Utils.findRequiredViewAsType(source, R.id.connect_to_fit_btn, "field 'connect_to_fit_btn'", android.widget.LinearLayout.class));
    target.setFitcoin_textview(Utils.findRequiredViewAsType(source, R.id.fitcoin_textview, "field 'fitcoin_textview'", android.widget.TextView.class));
    target.setInfo_icon(Utils.findRequiredViewAsType(source, R.id.info_icon, "field 'info_icon'", android.widget.ImageView.class));
    target.setEarnFitCoinGroup(Utils.findRequiredViewAsType(source, R.id.earn_fitcoin_group, "field 'earnFitCoinGroup'", androidx.constraintlayout.widget.Group.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
