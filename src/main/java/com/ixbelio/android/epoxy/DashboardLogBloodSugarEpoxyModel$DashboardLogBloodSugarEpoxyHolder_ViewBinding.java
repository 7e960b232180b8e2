package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Binds parent1 as a LinearLayout and parent as a plain View. Both are required during
 * construction.
 */
public class DashboardLogBloodSugarEpoxyModel$DashboardLogBloodSugarEpoxyHolder_ViewBinding implements Unbinder {
  private DashboardLogBloodSugarEpoxyModel.DashboardLogBloodSugarEpoxyHolder target;

  public DashboardLogBloodSugarEpoxyModel$DashboardLogBloodSugarEpoxyHolder_ViewBinding(
      DashboardLogBloodSugarEpoxyModel.DashboardLogBloodSugarEpoxyHolder target, View source) {
    this.target = target;

    target.parent1 = Utils.findRequiredViewAsType(source, R.id.parent1, "field 'parent1'", LinearLayout.class);
    target.parent = Utils.findRequiredView(source, R.id.parent, "field 'parent'");
  }

  @Override
  public void unbind() {
    DashboardLogBloodSugarEpoxyModel.DashboardLogBloodSugarEpoxyHolder target = this.target;
    // Only one unbind is allowed. A second call throws because target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields so the binding no longer references the holder.
    this.target = null;

    target.parent1 = null;
    target.parent = null;
  }
}
