package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Fills the holder's title, preview container and select-more fields from the row view, and clears
 * them on unbind.
 */
public class IpdUploadedDocumentEpoxyModel$IpdUploadedDocumentEpoxyHolder_ViewBinding implements Unbinder {
  private IpdUploadedDocumentEpoxyModel.IpdUploadedDocumentEpoxyHolder target;

  public IpdUploadedDocumentEpoxyModel$IpdUploadedDocumentEpoxyHolder_ViewBinding(
      IpdUploadedDocumentEpoxyModel.IpdUploadedDocumentEpoxyHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Here the preview container must be a LinearLayout, or this lookup throws. The holder field
    // is typed LinearLayout to match.
    target.parentConsultationPreview = Utils.findRequiredViewAsType(source, R.id.parent_consultation_preview, "field 'parentConsultationPreview'", LinearLayout.class);
    target.select_more_consultation = Utils.findRequiredViewAsType(source, R.id.select_more_consultation, "field 'select_more_consultation'", TextView.class);
  }

  @Override
  public void unbind() {
    IpdUploadedDocumentEpoxyModel.IpdUploadedDocumentEpoxyHolder target = this.target;
    // A second unbind throws. target is nulled first, so the check holds even if a clear below
    // fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.parentConsultationPreview = null;
    target.select_more_consultation = null;
  }
}
