package com.ixbelio.android.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Connects the holder's textView to the inflated view and clears it again on unbind.
 */
public class NewDisclaimerLayoutEpoxyModel$DisclaimerLayoutEpoxyHolder_ViewBinding implements Unbinder {
  private NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder target;

  public NewDisclaimerLayoutEpoxyModel$DisclaimerLayoutEpoxyHolder_ViewBinding(
      NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder target, View source) {
    this.target = target;

    // The inflated layout must contain a TextView with id text.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    NewDisclaimerLayoutEpoxyModel.DisclaimerLayoutEpoxyHolder target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
