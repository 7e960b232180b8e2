package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.github.vipulasri.timelineview.TimelineView;

public class PrescriptionReceivedStatusEpoxyModel$PrescriptionReceivedStatusEpoxyHolder_ViewBinding implements Unbinder {
  private PrescriptionReceivedStatusEpoxyModel.PrescriptionReceivedStatusEpoxyHolder holder;

  /**
   * Binds title, subTitle and the timeline view in order. A missing id or a wrong view type throws
   * before the later fields are set.
   */
  public PrescriptionReceivedStatusEpoxyModel$PrescriptionReceivedStatusEpoxyHolder_ViewBinding(
      PrescriptionReceivedStatusEpoxyModel.PrescriptionReceivedStatusEpoxyHolder holder,
      View source) {
    this.holder = holder;

    holder.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    holder.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
    holder.timelineView = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timelineView'", TimelineView.class);
  }

  @Override
  public void unbind() {
    PrescriptionReceivedStatusEpoxyModel.PrescriptionReceivedStatusEpoxyHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the holder reference first turns a repeated unbind into an IllegalStateException
    // instead of a silent no-op.
    this.holder = null;

    holder.title = null;
    holder.subTitle = null;
    holder.timelineView = null;
  }
}
