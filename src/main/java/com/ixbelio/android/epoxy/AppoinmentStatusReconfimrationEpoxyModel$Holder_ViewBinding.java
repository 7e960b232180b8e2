package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of AppoinmentStatusReconfimrationEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class AppoinmentStatusReconfimrationEpoxyModel$Holder_ViewBinding implements Unbinder {
  private AppoinmentStatusReconfimrationEpoxyModel.Holder target;

  public AppoinmentStatusReconfimrationEpoxyModel$Holder_ViewBinding(AppoinmentStatusReconfimrationEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setStatus_textView(Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_textView'", android.widget.TextView.class));
    target.setStatus_tv_desc(Utils.findRequiredViewAsType(source, R.id.status_tv_desc, "field 'status_tv_desc'", android.widget.TextView.class));
    target.setLast_updated_textview(Utils.findRequiredViewAsType(source, R.id.last_updated_Tv, "field 'last_updated_textview'", android.widget.TextView.class));
    target.setTimeline(Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timeline'", com.github.vipulasri.timelineview.TimelineView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
