package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class WaterScaleEpoxyModel1$WaterScaleEpoxyModel1Holder_ViewBinding implements Unbinder {
  private WaterScaleEpoxyModel1.WaterScaleEpoxyModel1Holder target;

  public WaterScaleEpoxyModel1$WaterScaleEpoxyModel1Holder_ViewBinding(
      WaterScaleEpoxyModel1.WaterScaleEpoxyModel1Holder target, View source) {
    this.target = target;

    // R.id.text must be a TextView in the layout, or findRequiredViewAsType throws.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    WaterScaleEpoxyModel1.WaterScaleEpoxyModel1Holder target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
