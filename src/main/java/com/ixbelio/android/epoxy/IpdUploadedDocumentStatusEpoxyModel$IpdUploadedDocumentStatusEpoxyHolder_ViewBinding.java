package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Binds three views by id. Each lookup throws if the view is absent or of another type.
 */
public class IpdUploadedDocumentStatusEpoxyModel$IpdUploadedDocumentStatusEpoxyHolder_ViewBinding implements Unbinder {
  private IpdUploadedDocumentStatusEpoxyModel.IpdUploadedDocumentStatusEpoxyHolder target;

  public IpdUploadedDocumentStatusEpoxyModel$IpdUploadedDocumentStatusEpoxyHolder_ViewBinding(
      IpdUploadedDocumentStatusEpoxyModel.IpdUploadedDocumentStatusEpoxyHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.parentConsultationPreview = Utils.findRequiredViewAsType(source, R.id.parent_consultation_preview, "field 'parentConsultationPreview'", FlowLayout.class);
    target.select_more_consultation = Utils.findRequiredViewAsType(source, R.id.select_more_consultation, "field 'select_more_consultation'", TextView.class);
  }

  @Override
  public void unbind() {
    IpdUploadedDocumentStatusEpoxyModel.IpdUploadedDocumentStatusEpoxyHolder target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the holder's fields so the views can be released.
    target.title = null;
    target.parentConsultationPreview = null;
    target.select_more_consultation = null;
  }
}
