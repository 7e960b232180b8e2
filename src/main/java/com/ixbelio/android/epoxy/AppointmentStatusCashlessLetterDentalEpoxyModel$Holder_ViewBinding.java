package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of AppointmentStatusCashlessLetterDentalEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class AppointmentStatusCashlessLetterDentalEpoxyModel$Holder_ViewBinding implements Unbinder {
  private AppointmentStatusCashlessLetterDentalEpoxyModel.Holder target;

  public AppointmentStatusCashlessLetterDentalEpoxyModel$Holder_ViewBinding(AppointmentStatusCashlessLetterDentalEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setItem_title(Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", android.widget.TextView.class));
    target.setLast_updated_textview(Utils.findRequiredViewAsType(source, R.id.last_updated_time_tv, "field 'last_updated_textview'", android.widget.TextView.class));
    target.setTimeline(Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timeline'", com.github.vipulasri.timelineview.TimelineView.class));
    target.setCashlessLetterLayout(Utils.findRequiredViewAsType(source, R.id.cashlessLetterLayout, "field 'cashlessLetterLayout'", android.widget.LinearLayout.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
