package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Copies the title and the subtitle field, lower-case t here, from the item view. Unbind nulls
 * both so the holder drops its view references.
 */
public class ClaimRequestRejected2EpoxyModel$ClaimRequestRejected2EpoxyHolder_ViewBinding implements Unbinder {
  private ClaimRequestRejected2EpoxyModel.ClaimRequestRejected2EpoxyHolder target;

  public ClaimRequestRejected2EpoxyModel$ClaimRequestRejected2EpoxyHolder_ViewBinding(ClaimRequestRejected2EpoxyModel.ClaimRequestRejected2EpoxyHolder target,
      View source) {
    this.target = target;

    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimRequestRejected2EpoxyModel.ClaimRequestRejected2EpoxyHolder target = this.target;
    // A repeated unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
  }
}
