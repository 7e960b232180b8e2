package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

public class LocalityNameEpoxyModel$LocalityNameEpoxyHolder_ViewBinding implements Unbinder {
  public LocalityNameEpoxyModel$LocalityNameEpoxyHolder_ViewBinding(LocalityNameEpoxyModel$LocalityNameEpoxyHolder target,
      View source) {
    // The title lookup runs first. The constructor then always ends in a NullPointerException, and
    // titleView is never stored.
    TextView titleView = Utils.findRequiredViewAsType(source, R.id.title,
      "field 'title'", TextView.class);
    // The holder has no title field to keep the view in.
    throw null;
  }

  /**
   * unbind throws on every call, including the first.
   */
  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
