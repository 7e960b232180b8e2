package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Unbinder paired with AddPatientAddressEpoxyModel$AddPatientAddressEpoxyHolder; its constructor
 * receives that holder and the row's root view.
 */
public class AddPatientAddressEpoxyModel$AddPatientAddressEpoxyHolder_ViewBinding implements Unbinder {
  public AddPatientAddressEpoxyModel$AddPatientAddressEpoxyHolder_ViewBinding(AddPatientAddressEpoxyModel$AddPatientAddressEpoxyHolder target,
      View source) {
    TextView location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
