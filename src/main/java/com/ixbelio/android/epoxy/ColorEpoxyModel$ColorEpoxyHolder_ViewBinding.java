package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * The RelativeLayout with id R.id.background is stored in the field named parent. Unbind nulls
 * both views so the holder drops them.
 */
public class ColorEpoxyModel$ColorEpoxyHolder_ViewBinding implements Unbinder {
  private ColorEpoxyModel.ColorEpoxyHolder target;

  public ColorEpoxyModel$ColorEpoxyHolder_ViewBinding(ColorEpoxyModel.ColorEpoxyHolder target, View source) {
    this.target = target;

    target.parent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.background, "field 'parent'", RelativeLayout.class);
    target.selected = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.selected, "field 'selected'", ImageView.class);
  }

  @Override
  public void unbind() {
    ColorEpoxyModel.ColorEpoxyHolder target = this.target;
    // Unbinding twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.selected = null;
  }
}
