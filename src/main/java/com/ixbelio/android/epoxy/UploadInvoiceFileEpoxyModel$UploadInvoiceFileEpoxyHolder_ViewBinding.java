package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Binds text1 on creation and nulls it in unbind. The lookup throws if text1 is missing or is not
 * a TextView.
 */
public class UploadInvoiceFileEpoxyModel$UploadInvoiceFileEpoxyHolder_ViewBinding implements Unbinder {
  private UploadInvoiceFileEpoxyModel$UploadInvoiceFileEpoxyHolder target;

  public UploadInvoiceFileEpoxyModel$UploadInvoiceFileEpoxyHolder_ViewBinding(UploadInvoiceFileEpoxyModel$UploadInvoiceFileEpoxyHolder target,
      View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadInvoiceFileEpoxyModel$UploadInvoiceFileEpoxyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
  }
}
