package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Finds title and subTitle in the item view by R.id.title and R.id.subTitle. Unbind nulls both so
 * the holder stops referencing them.
 */
public class ClaimRequestSubmittedEpoxyModel$ClaimRequestSubmittedViewHolder_ViewBinding implements Unbinder {
  private ClaimRequestSubmittedEpoxyModel.ClaimRequestSubmittedViewHolder target;

  public ClaimRequestSubmittedEpoxyModel$ClaimRequestSubmittedViewHolder_ViewBinding(ClaimRequestSubmittedEpoxyModel.ClaimRequestSubmittedViewHolder target,
      View source) {
    this.target = target;

    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimRequestSubmittedEpoxyModel.ClaimRequestSubmittedViewHolder target = this.target;
    // Unbinding more than once throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
  }
}
