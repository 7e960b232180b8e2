package com.ixbelio.android.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ixbelio.android.R;

import butterknife.internal.Utils;

public final class ImagePopupActivity_ViewBinding implements Unbinder {
  private ImagePopupActivity target;

  public ImagePopupActivity_ViewBinding(ImagePopupActivity target, View source) {
    this.target = target;

    // These two fields use the optional lookup rather than the required one used by the other
    // bindings. Unbind clears them the same way.
    target.mImageView = Utils.findOptionalViewAsType(source, R.id.image_popup, "field 'mImageView'", SubsamplingScaleImageView.class);
    target.progress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ImagePopupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.progress = null;
  }
}
