package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills the holder's single reason view from the item view, and nulls it on unbind.
 */
public class DocumentDeficientReasonEpoxyModel$DocumentDeficientEpoxyHolder_ViewBinding implements Unbinder {
  private DocumentDeficientReasonEpoxyModel.DocumentDeficientEpoxyHolder target;

  public DocumentDeficientReasonEpoxyModel$DocumentDeficientEpoxyHolder_ViewBinding(
      DocumentDeficientReasonEpoxyModel.DocumentDeficientEpoxyHolder target, View source) {
    this.target = target;

    target.reason = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
  }

  @Override
  public void unbind() {
    DocumentDeficientReasonEpoxyModel.DocumentDeficientEpoxyHolder target = this.target;
    // Only the first unbind succeeds. The target reference is dropped before the view field is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reason = null;
  }
}
