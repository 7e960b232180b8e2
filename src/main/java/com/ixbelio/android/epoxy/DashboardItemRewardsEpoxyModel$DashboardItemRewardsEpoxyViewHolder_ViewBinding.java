package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class DashboardItemRewardsEpoxyModel$DashboardItemRewardsEpoxyViewHolder_ViewBinding implements Unbinder {
  public DashboardItemRewardsEpoxyModel$DashboardItemRewardsEpoxyViewHolder_ViewBinding(
      DashboardItemRewardsEpoxyModel$DashboardItemRewardsEpoxyViewHolder target, View source) {
    // The know_more lookup runs first, so a missing view fails there.
    TextView knowMore = Utils.findRequiredViewAsType(source, R.id.know_more, "field 'knowMore'", TextView.class);
    // The constructor always ends by throwing NullPointerException.
    throw null;
  }

  @Override
  public void unbind() {
    // Always throws, whatever state the binding is in.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
