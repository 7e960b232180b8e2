package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Binds the three holder views by id. findRequiredViewAsType throws if a view is absent or of
 * another type, and names the field in the message.
 */
public class UserFIleMessageEpoxyModel$UserFileMessageHolder_ViewBinding implements Unbinder {
  private UserFIleMessageEpoxyModel.UserFileMessageHolder target;

  public UserFIleMessageEpoxyModel$UserFileMessageHolder_ViewBinding(UserFIleMessageEpoxyModel.UserFileMessageHolder target,
      View source) {
    this.target = target;

    target.fileName = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'fileName'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.linearLayout13, "field 'parent'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    UserFIleMessageEpoxyModel.UserFileMessageHolder target = this.target;
    // A second unbind throws. Target is cleared before the fields, so repeated calls fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileName = null;
    target.parent = null;
    target.time = null;
  }
}
