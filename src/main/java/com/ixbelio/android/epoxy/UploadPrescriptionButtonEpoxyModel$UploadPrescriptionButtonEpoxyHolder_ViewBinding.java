package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Binds request_text as a TextView and nulls it on unbind. A missing id throws at binding, and a
 * second unbind throws IllegalStateException.
 */
public class UploadPrescriptionButtonEpoxyModel$UploadPrescriptionButtonEpoxyHolder_ViewBinding implements Unbinder {
  private UploadPrescriptionButtonEpoxyModel.UploadPrescriptionButtonEpoxyHolder target;

  public UploadPrescriptionButtonEpoxyModel$UploadPrescriptionButtonEpoxyHolder_ViewBinding(UploadPrescriptionButtonEpoxyModel.UploadPrescriptionButtonEpoxyHolder target,
      View source) {
    this.target = target;

    target.requestText = Utils.findRequiredViewAsType(source, R.id.request_text, "field 'requestText'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadPrescriptionButtonEpoxyModel.UploadPrescriptionButtonEpoxyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestText = null;
  }
}
