package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Binds five required views by id. cardView comes from R.id.parent and logmeal_text from
 * R.id.view_details. A missing or wrongly typed view throws during construction.
 */
public class DashboardMealLogEpoxyModel$DashboardMealLogEpoxyHolder_ViewBinding implements Unbinder {
  private DashboardMealLogEpoxyModel.DashboardMealLogEpoxyHolder target;

  public DashboardMealLogEpoxyModel$DashboardMealLogEpoxyHolder_ViewBinding(
      DashboardMealLogEpoxyModel.DashboardMealLogEpoxyHolder target, View source) {
    this.target = target;

    target.earned = Utils.findRequiredViewAsType(source, R.id.earned, "field 'earned'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.parent, "field 'cardView'", LinearLayout.class);
    target.logmeal_text = Utils.findRequiredViewAsType(source, R.id.view_details, "field 'logmeal_text'", TextView.class);
    target.stepProgress = Utils.findRequiredViewAsType(source, R.id.step_progress, "field 'stepProgress'", ProgressBar.class);
    target.parent1 = Utils.findRequiredViewAsType(source, R.id.parent1, "field 'parent1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DashboardMealLogEpoxyModel.DashboardMealLogEpoxyHolder target = this.target;
    // Only one unbind is allowed. After the first, target is null and any further call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer references the holder.
    this.target = null;

    target.earned = null;
    target.cardView = null;
    target.logmeal_text = null;
    target.stepProgress = null;
    target.parent1 = null;
  }
}
