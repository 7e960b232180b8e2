package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of AppoinmentStatusCancelledItemViewEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class AppoinmentStatusCancelledItemViewEpoxyModel$Holder_ViewBinding implements Unbinder {
  private AppoinmentStatusCancelledItemViewEpoxyModel.Holder target;

  public AppoinmentStatusCancelledItemViewEpoxyModel$Holder_ViewBinding(AppoinmentStatusCancelledItemViewEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setStatus_textView(Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_textView'", android.widget.TextView.class));
    target.setLast_updated_textview(Utils.findRequiredViewAsType(source, R.id.last_updated_Tv, "field 'last_updated_textview'", android.widget.TextView.class));
    target.setTimeline(Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timeline'", com.github.vipulasri.timelineview.TimelineView.class));
    target.setDescriptionTextView(Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'descriptionTextView'", android.widget.TextView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
