package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Fills title, image and parent from the row view. unbind clears them again.
 */
public class IconEpoxyModel$IconEpoxyHolder_ViewBinding implements Unbinder {
  private IconEpoxyModel.IconEpoxyHolder target;

  public IconEpoxyModel$IconEpoxyHolder_ViewBinding(IconEpoxyModel.IconEpoxyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds another view type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IconEpoxyModel.IconEpoxyHolder target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imageView = null;
    target.parent = null;
  }
}
