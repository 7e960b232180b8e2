package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Assigns parent and title from the views with those ids.
 */
public class UserCaseDetailsEpoxyModel$UserCaseDetailsViewHolder_ViewBinding implements Unbinder {
  private UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder target;

  public UserCaseDetailsEpoxyModel$UserCaseDetailsViewHolder_ViewBinding(
      UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder target, View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.title = null;
  }
}
