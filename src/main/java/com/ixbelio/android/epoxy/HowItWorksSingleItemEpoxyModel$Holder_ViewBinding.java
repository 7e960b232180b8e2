package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of HowItWorksSingleItemEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class HowItWorksSingleItemEpoxyModel$Holder_ViewBinding implements Unbinder {
  private HowItWorksSingleItemEpoxyModel.Holder target;

  public HowItWorksSingleItemEpoxyModel$Holder_ViewBinding(HowItWorksSingleItemEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setTimeline(Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timeline'", com.github.vipulasri.timelineview.TimelineView.class));
    target.setTitle(Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", android.widget.TextView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
