package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Resolves the six holder views from the item view. unbind clears them so the holder no longer
 * refers to the views.
 */
public class UploadFileEpoxyModel$UploadFileEpoxyHolder_ViewBinding implements Unbinder {
  private UploadFileEpoxyModel.UploadFileEpoxyHolder target;

  public UploadFileEpoxyModel$UploadFileEpoxyHolder_ViewBinding(UploadFileEpoxyModel.UploadFileEpoxyHolder target,
      View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.uploadTextConsultation = Utils.findRequiredViewAsType(source, R.id.upload_text_consultation, "field 'uploadTextConsultation'", TextView.class);
    target.uploadTextMedicine = Utils.findRequiredViewAsType(source, R.id.upload_text_medicine, "field 'uploadTextMedicine'", TextView.class);
    // The layout must declare the com.nex3z FlowLayout class for both ids, or the typed lookup
    // throws.
    target.consultation_flow_layout = Utils.findRequiredViewAsType(source, R.id.consultation_flow_layout, "field 'consultation_flow_layout'", FlowLayout.class);
    target.medicine_flow_layout = Utils.findRequiredViewAsType(source, R.id.medicine_flow_layout, "field 'medicine_flow_layout'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    UploadFileEpoxyModel.UploadFileEpoxyHolder target = this.target;
    // A binding can be unbound once; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text3 = null;
    target.uploadTextConsultation = null;
    target.uploadTextMedicine = null;
    target.consultation_flow_layout = null;
    target.medicine_flow_layout = null;
  }
}
