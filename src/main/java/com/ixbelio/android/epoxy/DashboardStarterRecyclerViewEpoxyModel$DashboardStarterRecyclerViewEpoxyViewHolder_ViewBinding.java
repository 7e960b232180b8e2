package com.ixbelio.android.epoxy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

public class DashboardStarterRecyclerViewEpoxyModel$DashboardStarterRecyclerViewEpoxyViewHolder_ViewBinding implements Unbinder {
  /**
   * The constructor always ends by throwing, so it never returns an instance.
   */
  public DashboardStarterRecyclerViewEpoxyModel$DashboardStarterRecyclerViewEpoxyViewHolder_ViewBinding(
      DashboardStarterRecyclerViewEpoxyModel$DashboardStarterRecyclerViewEpoxyViewHolder target, View source) {
    RecyclerView startersRv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.starters_rv, "field 'startersRv'", RecyclerView.class);
    throw null;
  }

  @Override
  public void unbind() {
    // Always throws, whatever state the binding is in.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
