package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of CholesterolEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class CholesterolEpoxyModel$Holder_ViewBinding implements Unbinder {
  private CholesterolEpoxyModel.Holder target;

  public CholesterolEpoxyModel$Holder_ViewBinding(CholesterolEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setCholesterol_layout(Utils.findRequiredViewAsType(source, R.id.cholesterol_layout_parent, "field 'cholesterol_layout'", androidx.constraintlayout.widget.ConstraintLayout.class));
    target.setCholesterolt_tv(Utils.findRequiredViewAsType(source, R.id.cholesterolt_tv, "field 'cholesterolt_tv'", android.widget.TextView.class));
    target.setCholesterol_last_measured_tv(Utils.findRequiredViewAsType(source, R.id.cholesterol_last_measured_tv, "field 'cholesterol_last_measured_tv'", android.widget.TextView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
