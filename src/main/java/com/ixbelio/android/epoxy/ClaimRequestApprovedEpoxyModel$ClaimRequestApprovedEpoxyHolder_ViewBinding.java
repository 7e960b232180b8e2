package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Copies the title and subtitle views from the item view into the holder. Unbind nulls them so the
 * holder stops holding the view tree.
 */
public class ClaimRequestApprovedEpoxyModel$ClaimRequestApprovedEpoxyHolder_ViewBinding implements Unbinder {
  private ClaimRequestApprovedEpoxyModel.ClaimRequestApprovedEpoxyHolder target;

  public ClaimRequestApprovedEpoxyModel$ClaimRequestApprovedEpoxyHolder_ViewBinding(ClaimRequestApprovedEpoxyModel.ClaimRequestApprovedEpoxyHolder target,
      View source) {
    this.target = target;

    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimRequestApprovedEpoxyModel.ClaimRequestApprovedEpoxyHolder target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
  }
}
