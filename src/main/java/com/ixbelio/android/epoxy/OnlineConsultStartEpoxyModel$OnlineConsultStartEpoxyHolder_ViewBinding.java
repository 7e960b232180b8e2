package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import butterknife.internal.Utils;

/**
 * Copies the row's views into the holder. Each lookup is required and type-checked, so a layout
 * missing one of these ids fails at bind time.
 */
public class OnlineConsultStartEpoxyModel$OnlineConsultStartEpoxyHolder_ViewBinding implements Unbinder {
  private OnlineConsultStartEpoxyModel.OnlineConsultStartEpoxyHolder target;

  public OnlineConsultStartEpoxyModel$OnlineConsultStartEpoxyHolder_ViewBinding(
      OnlineConsultStartEpoxyModel.OnlineConsultStartEpoxyHolder target, View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OnlineConsultStartEpoxyModel.OnlineConsultStartEpoxyHolder target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.parent = null;
  }
}
