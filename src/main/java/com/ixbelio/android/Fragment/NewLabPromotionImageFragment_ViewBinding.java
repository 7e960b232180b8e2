package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Sets and clears the single image field of NewLabPromotionImageFragment.
 */
public class NewLabPromotionImageFragment_ViewBinding implements Unbinder {
  private NewLabPromotionImageFragment target;

  public NewLabPromotionImageFragment_ViewBinding(NewLabPromotionImageFragment target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewLabPromotionImageFragment target = this.target;
    // Unbinding is allowed only once, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
