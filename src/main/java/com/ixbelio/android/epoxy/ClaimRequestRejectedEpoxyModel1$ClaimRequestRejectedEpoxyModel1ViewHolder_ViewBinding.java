package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Binds title and subTitle by R.id.title and R.id.subTitle, with a capital T. Unbind nulls both,
 * so the holder keeps no views afterwards.
 */
public class ClaimRequestRejectedEpoxyModel1$ClaimRequestRejectedEpoxyModel1ViewHolder_ViewBinding implements Unbinder {
  private ClaimRequestRejectedEpoxyModel1.ClaimRequestRejectedEpoxyModel1ViewHolder target;

  public ClaimRequestRejectedEpoxyModel1$ClaimRequestRejectedEpoxyModel1ViewHolder_ViewBinding(ClaimRequestRejectedEpoxyModel1.ClaimRequestRejectedEpoxyModel1ViewHolder target,
      View source) {
    this.target = target;

    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimRequestRejectedEpoxyModel1.ClaimRequestRejectedEpoxyModel1ViewHolder target = this.target;
    // A second unbind throws, because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
  }
}
