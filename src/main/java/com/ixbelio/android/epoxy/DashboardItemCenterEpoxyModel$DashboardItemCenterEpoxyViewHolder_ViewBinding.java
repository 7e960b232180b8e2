package com.ixbelio.android.epoxy;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class DashboardItemCenterEpoxyModel$DashboardItemCenterEpoxyViewHolder_ViewBinding implements Unbinder {
  public DashboardItemCenterEpoxyModel$DashboardItemCenterEpoxyViewHolder_ViewBinding(
      DashboardItemCenterEpoxyModel$DashboardItemCenterEpoxyViewHolder target, View source) {
    // The label_icon lookup runs first, so a layout without that id fails there.
    AppCompatImageView labelIcon = Utils.findRequiredViewAsType(source, R.id.label_icon, "field 'labelIcon'", AppCompatImageView.class);
    // The constructor always ends by throwing NullPointerException.
    throw null;
  }

  @Override
  public void unbind() {
    // Always throws, whatever state the binding is in.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
