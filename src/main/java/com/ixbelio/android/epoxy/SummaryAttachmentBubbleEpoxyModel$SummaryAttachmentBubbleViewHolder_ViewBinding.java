package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * title, subTitle and imageView come from doc_name_tv, doc_date_tv and doc_imageview. parent is
 * fetched untyped, matching the holder's plain View field.
 */
public class SummaryAttachmentBubbleEpoxyModel$SummaryAttachmentBubbleViewHolder_ViewBinding implements Unbinder {
  private SummaryAttachmentBubbleEpoxyModel.SummaryAttachmentBubbleViewHolder target;

  public SummaryAttachmentBubbleEpoxyModel$SummaryAttachmentBubbleViewHolder_ViewBinding(SummaryAttachmentBubbleEpoxyModel.SummaryAttachmentBubbleViewHolder target,
      View source) {
    this.target = target;

    target.parent = Utils.findRequiredView(source, R.id.parent, "field 'parent'");
    target.title = Utils.findRequiredViewAsType(source, R.id.doc_name_tv, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.doc_date_tv, "field 'subTitle'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.doc_imageview, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SummaryAttachmentBubbleEpoxyModel.SummaryAttachmentBubbleViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.title = null;
    target.subTitle = null;
    target.imageView = null;
  }
}
