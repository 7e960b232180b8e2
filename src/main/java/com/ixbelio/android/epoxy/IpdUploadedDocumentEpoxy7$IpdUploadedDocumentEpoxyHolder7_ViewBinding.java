package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Fills the holder's title, preview container and select-more fields from the row view, and clears
 * them on unbind.
 */
public class IpdUploadedDocumentEpoxy7$IpdUploadedDocumentEpoxyHolder7_ViewBinding implements Unbinder {
  private IpdUploadedDocumentEpoxy7.IpdUploadedDocumentEpoxyHolder7 target;

  public IpdUploadedDocumentEpoxy7$IpdUploadedDocumentEpoxyHolder7_ViewBinding(
      IpdUploadedDocumentEpoxy7.IpdUploadedDocumentEpoxyHolder7 target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The preview container must be a FlowLayout, or this lookup throws. The holder field is typed
    // FlowLayout to match.
    target.parentConsultationPreview = Utils.findRequiredViewAsType(source, R.id.parent_consultation_preview, "field 'parentConsultationPreview'", FlowLayout.class);
    target.select_more_consultation = Utils.findRequiredViewAsType(source, R.id.select_more_consultation, "field 'select_more_consultation'", TextView.class);
  }

  @Override
  public void unbind() {
    IpdUploadedDocumentEpoxy7.IpdUploadedDocumentEpoxyHolder7 target = this.target;
    // Unbinding twice throws. target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.parentConsultationPreview = null;
    target.select_more_consultation = null;
  }
}
