package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Wires textView and see_all to the views with ids title and linearLayout3.
 */
public class FitnessTitleEpoxyModel$FitnessTitleEpoxyHolder_ViewBinding implements Unbinder {
  private FitnessTitleEpoxyModel.FitnessTitleEpoxyHolder target;

  public FitnessTitleEpoxyModel$FitnessTitleEpoxyHolder_ViewBinding(
      FitnessTitleEpoxyModel.FitnessTitleEpoxyHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.title, "field 'textView'", TextView.class);
    target.see_all = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'see_all'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FitnessTitleEpoxyModel.FitnessTitleEpoxyHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item's views.
    target.textView = null;
    target.see_all = null;
  }
}
