package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Unbinder paired with AppVersionEpoxyModel$AppVersionEpoxyHolder; its constructor receives that
 * holder and the row's root view.
 */
public class AppVersionEpoxyModel$AppVersionEpoxyHolder_ViewBinding implements Unbinder {
  public AppVersionEpoxyModel$AppVersionEpoxyHolder_ViewBinding(AppVersionEpoxyModel$AppVersionEpoxyHolder target,
      View source) {
    TextView app_version = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'app_version'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
