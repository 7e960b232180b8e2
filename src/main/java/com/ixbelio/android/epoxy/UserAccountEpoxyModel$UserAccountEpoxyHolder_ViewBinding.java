package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Looks up the holder's three views by id; a second unbind throws IllegalStateException.
 */
public class UserAccountEpoxyModel$UserAccountEpoxyHolder_ViewBinding implements Unbinder {
  private UserAccountEpoxyModel.UserAccountEpoxyHolder target;

  public UserAccountEpoxyModel$UserAccountEpoxyHolder_ViewBinding(UserAccountEpoxyModel.UserAccountEpoxyHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'",
        ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    UserAccountEpoxyModel.UserAccountEpoxyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views held by this holder.
    target.textView = null;
    target.imageView = null;
    target.parent = null;
  }
}
