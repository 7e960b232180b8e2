package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Binds only the title view, so unbind has a single field to clear before dropping the target.
 */
public class ClaimRequestSubmittedEpoxyModel1$ClaimRequestSubmittedViewHolder1_ViewBinding implements Unbinder {
  private ClaimRequestSubmittedEpoxyModel1.ClaimRequestSubmittedViewHolder1 target;

  public ClaimRequestSubmittedEpoxyModel1$ClaimRequestSubmittedViewHolder1_ViewBinding(ClaimRequestSubmittedEpoxyModel1.ClaimRequestSubmittedViewHolder1 target,
      View source) {
    this.target = target;

    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimRequestSubmittedEpoxyModel1.ClaimRequestSubmittedViewHolder1 target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
