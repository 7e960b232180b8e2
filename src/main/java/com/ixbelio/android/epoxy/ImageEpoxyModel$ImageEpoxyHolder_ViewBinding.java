package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Fills background, image and selection marker from the row view. unbind clears all three.
 */
public class ImageEpoxyModel$ImageEpoxyHolder_ViewBinding implements Unbinder {
  private ImageEpoxyModel.ImageEpoxyHolder target;

  public ImageEpoxyModel$ImageEpoxyHolder_ViewBinding(ImageEpoxyModel.ImageEpoxyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or holds a different view type.
    target.parent = Utils.findRequiredViewAsType(source, R.id.background, "field 'parent'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.selected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'selected'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageEpoxyModel.ImageEpoxyHolder target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.imageView = null;
    target.selected = null;
  }
}
