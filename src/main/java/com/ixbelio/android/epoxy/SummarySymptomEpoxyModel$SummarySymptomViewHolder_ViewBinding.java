package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Binds the single parent field. It throws IllegalStateException if R.id.parent is missing or is
 * not a LinearLayout.
 */
public class SummarySymptomEpoxyModel$SummarySymptomViewHolder_ViewBinding implements Unbinder {
  private SummarySymptomEpoxyModel.SummarySymptomViewHolder viewHolder;

  public SummarySymptomEpoxyModel$SummarySymptomViewHolder_ViewBinding(
      SummarySymptomEpoxyModel.SummarySymptomViewHolder target, View source) {
    this.viewHolder = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SummarySymptomEpoxyModel.SummarySymptomViewHolder target = this.viewHolder;
    // A second unbind throws rather than clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");

    }
    this.viewHolder = null;

    target.parent = null;
  }
}
