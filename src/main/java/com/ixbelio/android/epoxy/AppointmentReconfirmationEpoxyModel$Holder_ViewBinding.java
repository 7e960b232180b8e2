package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of AppointmentReconfirmationEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class AppointmentReconfirmationEpoxyModel$Holder_ViewBinding implements Unbinder {
  private AppointmentReconfirmationEpoxyModel.Holder target;

  public AppointmentReconfirmationEpoxyModel$Holder_ViewBinding(AppointmentReconfirmationEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setAppointmentTime(Utils.findRequiredViewAsType(source, R.id.time, "field 'appointmentTime'", android.widget.TextView.class));
    target.setReschedule_layout(Utils.findRequiredViewAsType(source, R.id.reschedule_layout, "field 'reschedule_layout'", android.widget.LinearLayout.class));
    target.setCancel_textview(Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancel_textview'", android.widget.TextView.class));
    target.setConfirm(Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", android.widget.TextView.class));
    target.setLast_updated_time_tv(Utils.findRequiredViewAsType(source, R.id.last_updated_time_tv, "field 'last_updated_time_tv'", android.widget.TextView.class));
    target.setTimeline(Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timeline'", com.github.vipulasri.timelineview.TimelineView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
