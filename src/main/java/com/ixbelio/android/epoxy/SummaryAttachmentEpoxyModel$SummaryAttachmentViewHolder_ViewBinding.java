package com.ixbelio.android.epoxy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Binds the one RecyclerView field by id and clears it on unbind.
 */
public class SummaryAttachmentEpoxyModel$SummaryAttachmentViewHolder_ViewBinding implements Unbinder {
  private SummaryAttachmentEpoxyModel.SummaryAttachmentViewHolder target;

  public SummaryAttachmentEpoxyModel$SummaryAttachmentViewHolder_ViewBinding(SummaryAttachmentEpoxyModel.SummaryAttachmentViewHolder target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SummaryAttachmentEpoxyModel.SummaryAttachmentViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
