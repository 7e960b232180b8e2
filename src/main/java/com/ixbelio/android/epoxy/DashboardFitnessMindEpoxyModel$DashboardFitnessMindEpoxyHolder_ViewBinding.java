package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Assigns each holder field by view id. A missing id, or a view of another type, throws while this
 * object is being built.
 */
public class DashboardFitnessMindEpoxyModel$DashboardFitnessMindEpoxyHolder_ViewBinding implements Unbinder {
  private DashboardFitnessMindEpoxyModel.DashboardFitnessMindEpoxyHolder target;

  public DashboardFitnessMindEpoxyModel$DashboardFitnessMindEpoxyHolder_ViewBinding(
      DashboardFitnessMindEpoxyModel.DashboardFitnessMindEpoxyHolder target, View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textView160, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.textView161, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardFitnessMindEpoxyModel.DashboardFitnessMindEpoxyHolder target = this.target;
    // Unbinding works only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding stops holding the
    // holder.
    this.target = null;

    target.parent = null;
    target.title = null;
    target.description = null;
  }
}
