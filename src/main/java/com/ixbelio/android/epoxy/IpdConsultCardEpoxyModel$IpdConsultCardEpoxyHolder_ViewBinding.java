package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class IpdConsultCardEpoxyModel$IpdConsultCardEpoxyHolder_ViewBinding implements Unbinder {
  public IpdConsultCardEpoxyModel$IpdConsultCardEpoxyHolder_ViewBinding(
      IpdConsultCardEpoxyModel$IpdConsultCardEpoxyHolder target, View source) {
    // The layout must hold a TextView with R.id.title, or this lookup throws before anything else
    // runs.
    TextView title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // the holder has no field to receive the view
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
