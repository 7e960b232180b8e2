package com.ixbelio.android.epoxy;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixbelio.android.R;

public class CameraImageEpoxyModel$CameraImageEpoxyHolder_ViewBinding implements Unbinder {
  /**
   * Construction always ends in an exception after the lookup, so the found view is never kept.
   */
  public CameraImageEpoxyModel$CameraImageEpoxyHolder_ViewBinding(CameraImageEpoxyModel$CameraImageEpoxyHolder holder,
      View source) {
    AppCompatImageView previewImage = Utils.findRequiredViewAsType(source, R.id.previewImage, "field 'previewImage'", AppCompatImageView.class);
    // The holder declares no field to receive the view.
    throw null;
  }

  @Override
  public void unbind() {
    // Always throws, since this binding stores no holder to clear.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
