package com.ixbelio.android.epoxy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * The throw null raises a NullPointerException, so no instance ever finishes construction and the
 * looked-up view is discarded.
 */
public class CommonIssuesEpoxyModel$CommonIssuesEpoxyHolder_ViewBinding implements Unbinder {
  public CommonIssuesEpoxyModel$CommonIssuesEpoxyHolder_ViewBinding(CommonIssuesEpoxyModel$CommonIssuesEpoxyHolder target,
      View source) {

    RecyclerView recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The holder has no field to receive the view, so binding always fails here.
    throw null;
  }

  /**
   * Every call throws, since no target is ever kept.
   */
  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
