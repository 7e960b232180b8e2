package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class IpdPatientInfoEpoxyModel$IpdPatientInfoEpoxyHolder_ViewBinding implements Unbinder {
  public IpdPatientInfoEpoxyModel$IpdPatientInfoEpoxyHolder_ViewBinding(
      IpdPatientInfoEpoxyModel$IpdPatientInfoEpoxyHolder target, View source) {
    // The layout must hold a TextView with R.id.uhid, or this lookup throws first.
    TextView uhid = Utils.findRequiredViewAsType(source, R.id.uhid, "field 'uhid'", TextView.class);
    // the holder has no field to receive the view
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
