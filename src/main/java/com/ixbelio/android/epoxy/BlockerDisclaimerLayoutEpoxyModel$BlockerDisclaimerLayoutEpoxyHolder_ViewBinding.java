package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills the holder's title and parent fields from the item view, and sets both back to null on
 * unbind.
 */
public class BlockerDisclaimerLayoutEpoxyModel$BlockerDisclaimerLayoutEpoxyHolder_ViewBinding implements Unbinder {
  private BlockerDisclaimerLayoutEpoxyModel.BlockerDisclaimerLayoutEpoxyHolder holder;

  public BlockerDisclaimerLayoutEpoxyModel$BlockerDisclaimerLayoutEpoxyHolder_ViewBinding(
      BlockerDisclaimerLayoutEpoxyModel.BlockerDisclaimerLayoutEpoxyHolder holder, View source) {
    this.holder = holder;

    holder.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    holder.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BlockerDisclaimerLayoutEpoxyModel.BlockerDisclaimerLayoutEpoxyHolder holder = this.holder;
    // Unbind works only once. The holder reference is dropped on the first call, so a second call
    // throws here.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.title = null;
    holder.parent = null;
  }
}
