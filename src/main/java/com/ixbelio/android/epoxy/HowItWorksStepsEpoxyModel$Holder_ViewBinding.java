package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of HowItWorksStepsEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class HowItWorksStepsEpoxyModel$Holder_ViewBinding implements Unbinder {
  private HowItWorksStepsEpoxyModel.Holder target;

  public HowItWorksStepsEpoxyModel$Holder_ViewBinding(HowItWorksStepsEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setStep_no(Utils.findRequiredViewAsType(source, R.id.step_no, "field 'step_no'", android.widget.TextView.class));
    target.setStep_desc(Utils.findRequiredViewAsType(source, R.id.step_desc, "field 'step_desc'", android.widget.TextView.class));
    target.setStep_image(Utils.findRequiredViewAsType(source, R.id.step_image, "field 'step_image'", android.widget.ImageView.class));
    target.setSubDrecriptionTextview(Utils.findRequiredViewAsType(source, R.id.subDrecriptionTextview, "field 'subDrecriptionTextview'", android.widget.TextView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
