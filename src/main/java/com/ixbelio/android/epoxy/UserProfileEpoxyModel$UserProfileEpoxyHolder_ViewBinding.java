package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Binds name, meta, edit and image by id; the image view goes into field female. Missing or
 * mistyped views throw.
 */
public class UserProfileEpoxyModel$UserProfileEpoxyHolder_ViewBinding implements Unbinder {
  private UserProfileEpoxyModel.UserProfileEpoxyHolder target;

  public UserProfileEpoxyModel$UserProfileEpoxyHolder_ViewBinding(UserProfileEpoxyModel.UserProfileEpoxyHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.meta = Utils.findRequiredViewAsType(source, R.id.meta, "field 'meta'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", ImageView.class);
    target.female = Utils.findRequiredViewAsType(source, R.id.image, "field 'female'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserProfileEpoxyModel.UserProfileEpoxyHolder target = this.target;
    // Only one unbind per binding is allowed; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.meta = null;
    target.edit = null;
    target.female = null;
  }
}
