package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import butterknife.internal.Utils;

/**
 * Fills the holder's textView from R.id.title.
 */
public class NewDashboardTitleEpoxyModel$NewDashboardTitleEpoxyHolder_ViewBinding implements Unbinder {
  private NewDashboardTitleEpoxyModel.NewDashboardTitleEpoxyHolder target;

  public NewDashboardTitleEpoxyModel$NewDashboardTitleEpoxyHolder_ViewBinding(
      NewDashboardTitleEpoxyModel.NewDashboardTitleEpoxyHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.title, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    NewDashboardTitleEpoxyModel.NewDashboardTitleEpoxyHolder target = this.target;
    // Only one unbind is allowed. Repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
