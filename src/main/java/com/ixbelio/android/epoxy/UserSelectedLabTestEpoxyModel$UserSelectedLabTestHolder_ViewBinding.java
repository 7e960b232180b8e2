package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Keeps no target. unbind throws IllegalStateException on every call, with the message other
 * bindings use after clearing.
 */
public class UserSelectedLabTestEpoxyModel$UserSelectedLabTestHolder_ViewBinding implements Unbinder {
  public UserSelectedLabTestEpoxyModel$UserSelectedLabTestHolder_ViewBinding(
      UserSelectedLabTestEpoxyModel$UserSelectedLabTestHolder target, View source) {
    TextView label  = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
