package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.github.vipulasri.timelineview.TimelineView;

/**
 * Fills title, subtitle and timeline from the row view. unbind clears them again.
 */
public class IpdClaimStatusActiveEpoxyModel$IpdClaimStatusActiveEpoxyHolder_ViewBinding implements
    Unbinder {
  private IpdClaimStatusActiveEpoxyModel.IpdClaimStatusActiveEpoxyHolder target;

  public IpdClaimStatusActiveEpoxyModel$IpdClaimStatusActiveEpoxyHolder_ViewBinding(
      IpdClaimStatusActiveEpoxyModel.IpdClaimStatusActiveEpoxyHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
    // The timeline id must hold a TimelineView, or the lookup throws.
    target.timelineView = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timelineView'", TimelineView.class);
  }

  @Override
  public void unbind() {
    IpdClaimStatusActiveEpoxyModel.IpdClaimStatusActiveEpoxyHolder target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.timelineView = null;
  }
}
