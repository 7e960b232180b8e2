package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.github.vipulasri.timelineview.TimelineView;

/**
 * Fills the holder's two view fields from the row view and clears them on unbind. Each instance
 * serves one holder.
 */
public class IpdClaimStatusInActiveEpoxyModel$IpdClaimStatusInActiveEpoxyHolder_ViewBinding implements Unbinder {
  private IpdClaimStatusInActiveEpoxyModel.IpdClaimStatusInActiveEpoxyHolder target;

  public IpdClaimStatusInActiveEpoxyModel$IpdClaimStatusInActiveEpoxyHolder_ViewBinding(
      IpdClaimStatusInActiveEpoxyModel.IpdClaimStatusInActiveEpoxyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must hold both views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.timelineView = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timelineView'", TimelineView.class);
  }

  @Override
  public void unbind() {
    IpdClaimStatusInActiveEpoxyModel.IpdClaimStatusInActiveEpoxyHolder target = this.target;
    // A second unbind throws. target is nulled before the fields so that this check keeps holding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.timelineView = null;
  }
}
