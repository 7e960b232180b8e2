package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixbelio.android.R;

public class CashlessStatusEpoxyModel$CashlessStatusEpoxyHolder_ViewBinding implements Unbinder {
  /**
   * Construction always ends in an exception after the lookup. The found view is not kept.
   */
  public CashlessStatusEpoxyModel$CashlessStatusEpoxyHolder_ViewBinding(CashlessStatusEpoxyModel$CashlessStatusEpoxyHolder holder,
      View source) {
    TextView title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The holder declares no field to receive the view.
    throw null;
  }

  @Override
  public void unbind() {
    // Always throws, since no holder is stored.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
