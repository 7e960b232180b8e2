package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Binds the referral holder's five views and nulls them on unbind.
 */
public class DashboardReferAndEarnEpoxyModel$DashboardReferAndEarnEpoxyViewHolder_ViewBinding implements Unbinder {
  private DashboardReferAndEarnEpoxyModel.DashboardReferAndEarnEpoxyViewHolder target;

  public DashboardReferAndEarnEpoxyModel$DashboardReferAndEarnEpoxyViewHolder_ViewBinding(
      DashboardReferAndEarnEpoxyModel.DashboardReferAndEarnEpoxyViewHolder target, View source) {
    this.target = target;

    target.buttonText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textView176, "field 'buttonText'", TextView.class);
    target.invites = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textView172, "field 'invites'", TextView.class);
    target.rewards = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textView174, "field 'rewards'", TextView.class);
    // The field is named cardView but is looked up by R.id.parent as a ConstraintLayout. The
    // layout must use that id and type.
    target.cardView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parent, "field 'cardView'", ConstraintLayout.class);
    // text5 receives the digits-only label, so textView197 must exist as a TextView.
    target.text5 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textView197, "field 'text5'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardReferAndEarnEpoxyModel.DashboardReferAndEarnEpoxyViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonText = null;
    target.invites = null;
    target.rewards = null;
    target.cardView = null;
    target.text5 = null;
  }
}
