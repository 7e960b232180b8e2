package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class DashboardInviteAndEarnEpoxyModel$DashboardInviteAndEarnEpoxyHolder_ViewBinding implements Unbinder {
  public DashboardInviteAndEarnEpoxyModel$DashboardInviteAndEarnEpoxyHolder_ViewBinding(
      DashboardInviteAndEarnEpoxyModel$DashboardInviteAndEarnEpoxyHolder target, View source) {
    // The button lookup runs first, so a layout without R.id.button fails there.
    Button button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    // The constructor always ends by throwing NullPointerException.
    throw null;
  }

  @Override
  public void unbind() {
    // Always throws, whatever state the binding is in.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
