package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of UploadedPrescriptionDentalEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class UploadedPrescriptionDentalEpoxyModel$Holder_ViewBinding implements Unbinder {
  private UploadedPrescriptionDentalEpoxyModel.Holder target;

  public UploadedPrescriptionDentalEpoxyModel$Holder_ViewBinding(UploadedPrescriptionDentalEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setItem_title(Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", android.widget.TextView.class));
    target.setItem_description(Utils.findRequiredViewAsType(source, R.id.item_description, "field 'item_description'", android.widget.TextView.class));
    target.setTimeline(Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timeline'", com.github.vipulasri.timelineview.TimelineView.class));
    target.setFlowLayout(Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", com.nex3z.flowlayout.FlowLayout.class));
    target.setLast_updated_textview(Utils.findRequiredViewAsType(source, R.id.last_updated_Tv, "field 'last_updated_textview'", android.widget.TextView.class));
    target.setButtonLayout(Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", android.widget.LinearLayout.class));
    target.setReUploadButtonLayout(Utils.findRequiredViewAsType(source, R.id.reUploadButtonLayout, "field 'reUploadButtonLayout'", android.widget.LinearLayout.class));
    target.setCardLayout(Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", android.widget.LinearLayout.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
