package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills the holder's title and subtitle from the item view. Unbind nulls both fields so the holder
 * no longer references the views.
 */
public class ClaimRequestPendingEpoxyModel$ClaimRequestPendingHolder_ViewBinding implements Unbinder {
  private ClaimRequestPendingEpoxyModel.ClaimRequestPendingHolder target;

  public ClaimRequestPendingEpoxyModel$ClaimRequestPendingHolder_ViewBinding(ClaimRequestPendingEpoxyModel.ClaimRequestPendingHolder target,
      View source) {
    this.target = target;

    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimRequestPendingEpoxyModel.ClaimRequestPendingHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
  }
}
