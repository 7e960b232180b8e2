package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Binds the holder's three views by id. Each lookup throws if the view is missing or has another
 * type.
 */
public class IpdUploadedDocumentEpoxyModel5$IpdUploadedDocumentEpoxyHolder5_ViewBinding implements Unbinder {
  private IpdUploadedDocumentEpoxyModel5.IpdUploadedDocumentEpoxyHolder5 target;

  public IpdUploadedDocumentEpoxyModel5$IpdUploadedDocumentEpoxyHolder5_ViewBinding(
      IpdUploadedDocumentEpoxyModel5.IpdUploadedDocumentEpoxyHolder5 target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.parentConsultationPreview = Utils.findRequiredViewAsType(source, R.id.parent_consultation_preview, "field 'parentConsultationPreview'", FlowLayout.class);
    target.select_more_consultation = Utils.findRequiredViewAsType(source, R.id.select_more_consultation, "field 'select_more_consultation'", TextView.class);
  }

  @Override
  public void unbind() {
    IpdUploadedDocumentEpoxyModel5.IpdUploadedDocumentEpoxyHolder5 target = this.target;
    // Unbinding a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields so the holder no longer holds on to the views.
    target.title = null;
    target.parentConsultationPreview = null;
    target.select_more_consultation = null;
  }
}
