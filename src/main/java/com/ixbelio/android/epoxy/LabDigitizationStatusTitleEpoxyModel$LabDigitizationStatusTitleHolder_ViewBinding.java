package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Binds the text view by R.id.text. The lookup throws if the view is missing or not a TextView.
 */
public class LabDigitizationStatusTitleEpoxyModel$LabDigitizationStatusTitleHolder_ViewBinding implements Unbinder {
  private LabDigitizationStatusTitleEpoxyModel.LabDigitizationStatusTitleHolder target;

  public LabDigitizationStatusTitleEpoxyModel$LabDigitizationStatusTitleHolder_ViewBinding(
      LabDigitizationStatusTitleEpoxyModel.LabDigitizationStatusTitleHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    LabDigitizationStatusTitleEpoxyModel.LabDigitizationStatusTitleHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's reference to the view.
    target.textView = null;
  }
}
