package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Copies the holder's views out of source, and clears them on unbind.
 */
public class DashboardMetabolicEpoxyModel$DashboardMetabolicEpoxyHolder_ViewBinding implements Unbinder {
  private DashboardMetabolicEpoxyModel.DashboardMetabolicEpoxyHolder target;

  public DashboardMetabolicEpoxyModel$DashboardMetabolicEpoxyHolder_ViewBinding(
      DashboardMetabolicEpoxyModel.DashboardMetabolicEpoxyHolder target, View source) {
    this.target = target;

    target.earn2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.earn2, "field 'earn2'", TextView.class);
    target.parent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    // parent1 is held only as a plain View, so any widget type under linearLayout15 is accepted.
    target.parent1 = butterknife.internal.Utils.findRequiredView(source, R.id.linearLayout15, "field 'parent1'");
  }

  @Override
  public void unbind() {
    DashboardMetabolicEpoxyModel.DashboardMetabolicEpoxyHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earn2 = null;
    target.parent = null;
    target.parent1 = null;
  }
}
