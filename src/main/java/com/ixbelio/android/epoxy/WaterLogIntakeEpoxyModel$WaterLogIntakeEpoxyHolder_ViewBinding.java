package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class WaterLogIntakeEpoxyModel$WaterLogIntakeEpoxyHolder_ViewBinding implements Unbinder {
  private WaterLogIntakeEpoxyModel.WaterLogIntakeEpoxyHolder target;

  public WaterLogIntakeEpoxyModel$WaterLogIntakeEpoxyHolder_ViewBinding(
      WaterLogIntakeEpoxyModel.WaterLogIntakeEpoxyHolder target, View source) {
    // Kept so that unbind clears the fields of the same holder.
    this.target = target;

    // Each id must exist in the row layout with the given view type. Otherwise
    // findRequiredViewAsType throws and names the field.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    WaterLogIntakeEpoxyModel.WaterLogIntakeEpoxyHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.quantity = null;
    target.delete = null;
  }
}
