package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of ConsultationCheckoutDoctorFeesEpoxyModel.ConsultationCheckoutDoctorFeesHolder: looks up each @BindView view by id when the holder binds.
 */
public class ConsultationCheckoutDoctorFeesEpoxyModel$ConsultationCheckoutDoctorFeesHolder_ViewBinding implements Unbinder {
  private ConsultationCheckoutDoctorFeesEpoxyModel.ConsultationCheckoutDoctorFeesHolder target;

  public ConsultationCheckoutDoctorFeesEpoxyModel$ConsultationCheckoutDoctorFeesHolder_ViewBinding(ConsultationCheckoutDoctorFeesEpoxyModel.ConsultationCheckoutDoctorFeesHolder target, View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", android.widget.LinearLayout.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.parent = null;
    target = null;
  }
}
