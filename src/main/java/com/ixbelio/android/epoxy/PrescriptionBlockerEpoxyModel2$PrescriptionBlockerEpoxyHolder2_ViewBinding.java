package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class PrescriptionBlockerEpoxyModel2$PrescriptionBlockerEpoxyHolder2_ViewBinding implements Unbinder {
  private PrescriptionBlockerEpoxyModel2.PrescriptionBlockerEpoxyHolder2 holder;

  /**
   * Looks up the noPrescriptionInfo view. It throws if the id is missing or the view is not a
   * TextView.
   */
  public PrescriptionBlockerEpoxyModel2$PrescriptionBlockerEpoxyHolder2_ViewBinding(PrescriptionBlockerEpoxyModel2.PrescriptionBlockerEpoxyHolder2 holder,
      View source) {
    this.holder = holder;

    holder.textView = Utils.findRequiredViewAsType(source, R.id.noPrescriptionInfo, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    PrescriptionBlockerEpoxyModel2.PrescriptionBlockerEpoxyHolder2 holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the holder first makes any later unbind hit the check above and throw.
    this.holder = null;

    holder.textView = null;
  }
}
