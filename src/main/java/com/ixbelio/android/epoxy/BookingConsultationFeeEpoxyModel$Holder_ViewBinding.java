package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of BookingConsultationFeeEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class BookingConsultationFeeEpoxyModel$Holder_ViewBinding implements Unbinder {
  private BookingConsultationFeeEpoxyModel.Holder target;

  public BookingConsultationFeeEpoxyModel$Holder_ViewBinding(BookingConsultationFeeEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setDoctor_fee(Utils.findRequiredViewAsType(source, R.id.doctor_fee, "field 'doctor_fee'", android.widget.TextView.class));
    target.setPaid_by_sponsor(Utils.findRequiredViewAsType(source, R.id.paid_by_sponsor, "field 'paid_by_sponsor'", android.widget.TextView.class));
    target.setSponsor_logo(Utils.findRequiredViewAsType(source, R.id.sponsor_logo, "field 'sponsor_logo'", android.widget.ImageView.class));
    target.setTotal_paid(Utils.findRequiredViewAsType(source, R.id.total_paid, "field 'total_paid'", android.widget.TextView.class));
    target.setSponsorGroup(Utils.findRequiredViewAsType(source, R.id.sponsorGroup, "field 'sponsorGroup'", androidx.constraintlayout.widget.Group.class));
    target.setPaid_by(Utils.findRequiredViewAsType(source, R.id.paid_by, "field 'paid_by'", android.widget.TextView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
