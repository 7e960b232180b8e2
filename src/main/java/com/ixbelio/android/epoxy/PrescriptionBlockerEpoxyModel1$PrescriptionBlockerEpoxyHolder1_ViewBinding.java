package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class PrescriptionBlockerEpoxyModel1$PrescriptionBlockerEpoxyHolder1_ViewBinding implements Unbinder {
  private PrescriptionBlockerEpoxyModel1.PrescriptionBlockerEpoxyHolder1 holder;

  /**
   * Fills the holder from the inflated row. Each lookup throws if the id is missing or the view
   * has another type.
   */
  public PrescriptionBlockerEpoxyModel1$PrescriptionBlockerEpoxyHolder1_ViewBinding(PrescriptionBlockerEpoxyModel1.PrescriptionBlockerEpoxyHolder1 holder,
      View source) {
    this.holder = holder;

    holder.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    holder.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrescriptionBlockerEpoxyModel1.PrescriptionBlockerEpoxyHolder1 holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before nulling the views makes a second unbind throw rather than pass
    // silently.
    this.holder = null;

    holder.textView = null;
    holder.parent = null;
  }
}
