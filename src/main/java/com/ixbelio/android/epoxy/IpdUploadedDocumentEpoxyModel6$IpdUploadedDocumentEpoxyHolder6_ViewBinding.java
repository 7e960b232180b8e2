package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Binds title, preview container and button by id. A missing view or a wrong type throws.
 */
public class IpdUploadedDocumentEpoxyModel6$IpdUploadedDocumentEpoxyHolder6_ViewBinding implements Unbinder {
  private IpdUploadedDocumentEpoxyModel6.IpdUploadedDocumentEpoxyHolder6 target;

  public IpdUploadedDocumentEpoxyModel6$IpdUploadedDocumentEpoxyHolder6_ViewBinding(
      IpdUploadedDocumentEpoxyModel6.IpdUploadedDocumentEpoxyHolder6 target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.parentConsultationPreview = Utils.findRequiredViewAsType(source, R.id.parent_consultation_preview, "field 'parentConsultationPreview'", FlowLayout.class);
    target.select_more_consultation = Utils.findRequiredViewAsType(source, R.id.select_more_consultation, "field 'select_more_consultation'", TextView.class);
  }

  @Override
  public void unbind() {
    IpdUploadedDocumentEpoxyModel6.IpdUploadedDocumentEpoxyHolder6 target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references held by the holder.
    target.title = null;
    target.parentConsultationPreview = null;
    target.select_more_consultation = null;
  }
}
