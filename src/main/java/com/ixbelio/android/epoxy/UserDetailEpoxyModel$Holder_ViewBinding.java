package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of UserDetailEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class UserDetailEpoxyModel$Holder_ViewBinding implements Unbinder {
  private UserDetailEpoxyModel.Holder target;

  public UserDetailEpoxyModel$Holder_ViewBinding(UserDetailEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setName(Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", android.widget.TextView.class));
    target.setEmail(Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", android.widget.TextView.class));
    target.setPhone(Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", android.widget.TextView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
