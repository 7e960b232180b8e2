package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import butterknife.internal.Utils;

/**
 * Assigns the holder's three views by id. Lookups are required, so a missing id or wrong view type
 * fails at binding.
 */
public class OnlineConsultCardWhiteStartEpoxyModel$OnlineConsultWhiteStartEpoxyHolder_ViewBinding implements Unbinder {
  private OnlineConsultCardWhiteStartEpoxyModel.OnlineConsultWhiteStartEpoxyHolder target;

  public OnlineConsultCardWhiteStartEpoxyModel$OnlineConsultWhiteStartEpoxyHolder_ViewBinding(
      OnlineConsultCardWhiteStartEpoxyModel.OnlineConsultWhiteStartEpoxyHolder target,
      View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OnlineConsultCardWhiteStartEpoxyModel.OnlineConsultWhiteStartEpoxyHolder target = this.target;
    // A second unbind throws. The fields are nulled so the holder stops referencing the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.parent = null;
  }
}
