package com.ixbelio.android.Adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ic_vertical1 is only checked to exist as an AppCompatImageView. The constructor then always
 * throws, so no binding is kept.
 */
public class VerticalPageAdapter$VerticalViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public VerticalPageAdapter$VerticalViewHolder_ViewBinding(VerticalPageAdapter$VerticalViewHolder target,
      View source) {

    Utils.findRequiredViewAsType(source, R.id.ic_vertical1, "field 'icVertical1'", AppCompatImageView.class);
    // The holder keeps no field for this view
    throw new NullPointerException();
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind always throws, since nothing was ever bound.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
