package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of BookingPaymentDetailsEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class BookingPaymentDetailsEpoxyModel$Holder_ViewBinding implements Unbinder {
  private BookingPaymentDetailsEpoxyModel.Holder target;

  public BookingPaymentDetailsEpoxyModel$Holder_ViewBinding(BookingPaymentDetailsEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setUtr_no(Utils.findRequiredViewAsType(source, R.id.utr_no, "field 'utr_no'", android.widget.TextView.class));
    target.setPayment_method(Utils.findRequiredViewAsType(source, R.id.payment_method, "field 'payment_method'", android.widget.TextView.class));
    target.setAccount_number(Utils.findRequiredViewAsType(source, R.id.account_number, "field 'account_number'", android.widget.TextView.class));
    target.setDownload_btn(Utils.findRequiredViewAsType(source, R.id.download_btn, "field 'download_btn'", android.widget.TextView.class));
    target.setUtr_group(Utils.findRequiredViewAsType(source, R.id.utr_group, "field 'utr_group'", androidx.constraintlayout.widget.Group.class));
    target.setPayment_method_group(Utils.findRequiredViewAsType(source, R.id.payment_method_group, "field 'payment_method_group'", androidx.constraintlayout.widget.Group.class));
    target.setAccount_no_group(Utils.findRequiredViewAsType(source, R.id.account_no_group, "field 'account_no_group'", androidx.constraintlayout.widget.Group.class));
    target.setCashless_letter_group(Utils.findRequiredViewAsType(source, R.id.cashless_letter_group, "field 'cashless_letter_group'", androidx.constraintlayout.widget.Group.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
