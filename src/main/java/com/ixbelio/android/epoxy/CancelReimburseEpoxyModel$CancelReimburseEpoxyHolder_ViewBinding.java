package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixbelio.android.R;

public class CancelReimburseEpoxyModel$CancelReimburseEpoxyHolder_ViewBinding implements Unbinder {
  private CancelReimburseEpoxyModel.CancelReimburseEpoxyHolder holder;

  public CancelReimburseEpoxyModel$CancelReimburseEpoxyHolder_ViewBinding(
      CancelReimburseEpoxyModel.CancelReimburseEpoxyHolder holder, View source) {
    this.holder = holder;

    holder.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelReimburseEpoxyModel.CancelReimburseEpoxyHolder holder = this.holder;
    // Unbind works only once. The reference is cleared on the first call, so later calls reach
    // this check.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // After this, the holder no longer refers to the view.
    holder.title = null;
  }
}
