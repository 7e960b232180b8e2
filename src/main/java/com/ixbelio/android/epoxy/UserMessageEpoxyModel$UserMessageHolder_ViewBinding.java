package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Looks up time and message by id. A missing or mistyped view throws with the field name.
 */
public class UserMessageEpoxyModel$UserMessageHolder_ViewBinding implements Unbinder {
  private UserMessageEpoxyModel.UserMessageHolder target;

  public UserMessageEpoxyModel$UserMessageHolder_ViewBinding(UserMessageEpoxyModel.UserMessageHolder target,
      View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.textView147, "field 'time'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.textView139, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    UserMessageEpoxyModel.UserMessageHolder target = this.target;
    // Only one unbind is allowed. The second finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.message = null;
  }
}
