package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills the upload_text view into the holder, and clears it on unbind.
 */
public class DocumentDeficientUploadEpoxyModel$DocumentDefcientUploadEpoxyHolder_ViewBinding implements Unbinder {
  private DocumentDeficientUploadEpoxyModel.DocumentDefcientUploadEpoxyHolder target;

  public DocumentDeficientUploadEpoxyModel$DocumentDefcientUploadEpoxyHolder_ViewBinding(
      DocumentDeficientUploadEpoxyModel.DocumentDefcientUploadEpoxyHolder target, View source) {
    this.target = target;

    target.uploadText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.upload_text, "field 'uploadText'", TextView.class);
  }

  @Override
  public void unbind() {
    DocumentDeficientUploadEpoxyModel.DocumentDefcientUploadEpoxyHolder target = this.target;
    // Unbinding twice throws IllegalStateException. The target reference is dropped first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploadText = null;
  }
}
