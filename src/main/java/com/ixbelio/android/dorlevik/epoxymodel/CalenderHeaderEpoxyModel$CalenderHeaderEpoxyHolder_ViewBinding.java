package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * The holder's single textView is filled from the view with id title.
 */
public class CalenderHeaderEpoxyModel$CalenderHeaderEpoxyHolder_ViewBinding implements Unbinder {
  private CalenderHeaderEpoxyModel.CalenderHeaderEpoxyHolder target;

  public CalenderHeaderEpoxyModel$CalenderHeaderEpoxyHolder_ViewBinding(
      CalenderHeaderEpoxyModel.CalenderHeaderEpoxyHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.title, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    CalenderHeaderEpoxyModel.CalenderHeaderEpoxyHolder target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
