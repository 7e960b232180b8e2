package com.ixbelio.android.epoxy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import butterknife.internal.Utils;

public class NewLabPopularPackageRecyclerviewEpoxyModel$NewlLabPopularPackageRecyclerviewViewHolder_ViewBinding implements Unbinder {

  public NewLabPopularPackageRecyclerviewEpoxyModel$NewlLabPopularPackageRecyclerviewViewHolder_ViewBinding(
      NewLabPopularPackageRecyclerviewEpoxyModel$NewlLabPopularPackageRecyclerviewViewHolder target,
      View source) {
    // The lookup runs before the throw below, so a layout without R.id.recyclerView fails at the
    // lookup.
    RecyclerView recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The holder has no recyclerView field to receive the view.
    throw null;
  }

  @Override
  public void unbind() {
    // unbind always throws.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
