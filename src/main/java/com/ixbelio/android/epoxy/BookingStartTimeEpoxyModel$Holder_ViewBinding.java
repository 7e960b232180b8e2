package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of BookingStartTimeEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class BookingStartTimeEpoxyModel$Holder_ViewBinding implements Unbinder {
  private BookingStartTimeEpoxyModel.Holder target;

  public BookingStartTimeEpoxyModel$Holder_ViewBinding(BookingStartTimeEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setTime(Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", android.widget.TextView.class));
    target.setAppointment_id_textview(Utils.findRequiredViewAsType(source, R.id.appointment_id_textview, "field 'appointment_id_textview'", android.widget.TextView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
