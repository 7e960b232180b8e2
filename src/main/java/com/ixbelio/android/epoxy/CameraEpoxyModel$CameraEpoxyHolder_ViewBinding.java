package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixbelio.android.R;

public class CameraEpoxyModel$CameraEpoxyHolder_ViewBinding implements Unbinder {
  private CameraEpoxyModel.CameraEpoxyHolder holder;

  public CameraEpoxyModel$CameraEpoxyHolder_ViewBinding(CameraEpoxyModel.CameraEpoxyHolder holder,
      View source) {
    this.holder = holder;

    // The field named parent is bound to the background view id.
    holder.parent = Utils.findRequiredViewAsType(source, R.id.background, "field 'parent'", RelativeLayout.class);
    holder.selected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'selected'", ImageView.class);
  }

  @Override
  public void unbind() {
    CameraEpoxyModel.CameraEpoxyHolder holder = this.holder;
    // Unbind works only once. A repeat call throws because the holder reference is already null.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.parent = null;
    holder.selected = null;
  }
}
