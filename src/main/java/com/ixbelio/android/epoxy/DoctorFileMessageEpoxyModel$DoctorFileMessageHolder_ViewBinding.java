package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills the holder's three view fields from the item view, and clears them again on unbind.
 */
public class DoctorFileMessageEpoxyModel$DoctorFileMessageHolder_ViewBinding implements Unbinder {
  private DoctorFileMessageEpoxyModel.DoctorFileMessageHolder target;

  public DoctorFileMessageEpoxyModel$DoctorFileMessageHolder_ViewBinding(
      DoctorFileMessageEpoxyModel.DoctorFileMessageHolder target, View source) {
    this.target = target;

    // The quoted label names the holder field that each lookup fills.
    target.fileName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'fileName'", TextView.class);
    target.parent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    DoctorFileMessageEpoxyModel.DoctorFileMessageHolder target = this.target;
    // Unbind works only once per binding. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the binding holds no view references
    // afterwards.
    this.target = null;

    target.fileName = null;
    target.parent = null;
    target.time = null;
  }
}
