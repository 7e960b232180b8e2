package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Fills the holder's name, phoneNo and parent fields from the row view, and clears them on unbind.
 */
public class IpdPatientDetailsEpoxyModel$IpdPatientDetailsEpoxyHolder_ViewBinding implements Unbinder {
  private IpdPatientDetailsEpoxyModel.IpdPatientDetailsEpoxyHolder target;

  public IpdPatientDetailsEpoxyModel$IpdPatientDetailsEpoxyHolder_ViewBinding(
      IpdPatientDetailsEpoxyModel.IpdPatientDetailsEpoxyHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has the wrong view type, so the layout must hold
    // all three views.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phoneNo = Utils.findRequiredViewAsType(source, R.id.phoneNo, "field 'phoneNo'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IpdPatientDetailsEpoxyModel.IpdPatientDetailsEpoxyHolder target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phoneNo = null;
    target.parent = null;
  }
}
