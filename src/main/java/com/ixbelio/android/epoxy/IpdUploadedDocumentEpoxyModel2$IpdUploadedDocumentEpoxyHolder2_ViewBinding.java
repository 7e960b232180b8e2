package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Fills and clears the three view fields of a single holder.
 */
public class IpdUploadedDocumentEpoxyModel2$IpdUploadedDocumentEpoxyHolder2_ViewBinding implements Unbinder {
  private IpdUploadedDocumentEpoxyModel2.IpdUploadedDocumentEpoxyHolder2 target;

  public IpdUploadedDocumentEpoxyModel2$IpdUploadedDocumentEpoxyHolder2_ViewBinding(
      IpdUploadedDocumentEpoxyModel2.IpdUploadedDocumentEpoxyHolder2 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type,
    // so a layout change fails here, not later as a null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.parentConsultationPreview = Utils.findRequiredViewAsType(source, R.id.parent_consultation_preview, "field 'parentConsultationPreview'", FlowLayout.class);
    target.select_more_consultation = Utils.findRequiredViewAsType(source, R.id.select_more_consultation, "field 'select_more_consultation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IpdUploadedDocumentEpoxyModel2.IpdUploadedDocumentEpoxyHolder2 target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above trips on any later call.
    this.target = null;

    target.title = null;
    target.parentConsultationPreview = null;
    target.select_more_consultation = null;
  }
}
