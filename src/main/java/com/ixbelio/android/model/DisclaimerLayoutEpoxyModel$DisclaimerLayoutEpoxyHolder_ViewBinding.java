package com.ixbelio.android.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

public class DisclaimerLayoutEpoxyModel$DisclaimerLayoutEpoxyHolder_ViewBinding implements Unbinder {
  private DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder target;

  public DisclaimerLayoutEpoxyModel$DisclaimerLayoutEpoxyHolder_ViewBinding(
      DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder target, View source) {
    this.target = target;

    // Looks up R.id.text in the source view as a TextView and stores it on the holder.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    DisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder target = this.target;
    // Clearing target before the field lets a second unbind be detected, and a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view reference so the holder no longer points at the view.
    target.textView = null;
  }
}
