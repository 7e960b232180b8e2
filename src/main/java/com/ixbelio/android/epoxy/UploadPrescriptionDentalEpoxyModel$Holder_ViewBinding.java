package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of UploadPrescriptionDentalEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class UploadPrescriptionDentalEpoxyModel$Holder_ViewBinding implements Unbinder {
  private UploadPrescriptionDentalEpoxyModel.Holder target;

  public UploadPrescriptionDentalEpoxyModel$Holder_ViewBinding(UploadPrescriptionDentalEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setDescription(Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", android.widget.TextView.class));
    target.setTimeline(Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timeline'", com.github.vipulasri.timelineview.TimelineView.class));
    target.setTitle(Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", android.widget.TextView.class));
    target.setUploadButtonLayout(Utils.findRequiredViewAsType(source, R.id.uploadButtonLayout, "field 'uploadButtonLayout'", android.widget.LinearLayout.class));
    target.setSubmitButtonLayout(Utils.findRequiredViewAsType(source, R.id.submitButtonLayout, "field 'submitButtonLayout'", android.widget.LinearLayout.class));
    target.setFlowLayout(Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", com.nex3z.flowlayout.FlowLayout.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
