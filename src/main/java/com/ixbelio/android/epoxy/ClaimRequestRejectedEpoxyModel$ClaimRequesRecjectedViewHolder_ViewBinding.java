package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Looks up the subtitle by R.id.subTitle with a capital T, so the layout must use that id. Unbind
 * nulls both fields.
 */
public class ClaimRequestRejectedEpoxyModel$ClaimRequesRecjectedViewHolder_ViewBinding implements Unbinder {
  private ClaimRequestRejectedEpoxyModel.ClaimRequesRecjectedViewHolder target;

  public ClaimRequestRejectedEpoxyModel$ClaimRequesRecjectedViewHolder_ViewBinding(ClaimRequestRejectedEpoxyModel.ClaimRequesRecjectedViewHolder target,
      View source) {
    this.target = target;

    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimRequestRejectedEpoxyModel.ClaimRequesRecjectedViewHolder target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
  }
}
