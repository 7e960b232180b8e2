package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Binds time, image, parent and progress bar by id. Any missing or wrongly typed view throws, with
 * the field name in the message.
 */
public class UserPhotoMessageEpoxyModel$UserPhotoMessageHolder_ViewBinding implements Unbinder {
  private UserPhotoMessageEpoxyModel.UserPhotoMessageHolder target;

  public UserPhotoMessageEpoxyModel$UserPhotoMessageHolder_ViewBinding(
      UserPhotoMessageEpoxyModel.UserPhotoMessageHolder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'time'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UserPhotoMessageEpoxyModel.UserPhotoMessageHolder target = this.target;
    // A second unbind throws. Otherwise the fields are nulled so the holder no longer references
    // the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.imageView = null;
    target.parent = null;
    target.progressBar = null;
  }
}
