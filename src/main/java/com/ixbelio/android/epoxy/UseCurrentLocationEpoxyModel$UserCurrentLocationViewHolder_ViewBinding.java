package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Keeps no target: the constructor never returns normally, and unbind always throws.
 */
public class UseCurrentLocationEpoxyModel$UserCurrentLocationViewHolder_ViewBinding implements Unbinder {

  public UseCurrentLocationEpoxyModel$UserCurrentLocationViewHolder_ViewBinding(
      UseCurrentLocationEpoxyModel$UserCurrentLocationViewHolder target, View source) {
    LinearLayout parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    // The holder has no field to receive the view, so binding always fails here.
    throw null;
  }

  @Override
  public void unbind() {
    // No target is ever stored, so even the first call throws.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
