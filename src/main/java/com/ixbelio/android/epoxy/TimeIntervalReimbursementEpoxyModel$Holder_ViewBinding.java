package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of TimeIntervalReimbursementEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class TimeIntervalReimbursementEpoxyModel$Holder_ViewBinding implements Unbinder {
  private TimeIntervalReimbursementEpoxyModel.Holder target;

  public TimeIntervalReimbursementEpoxyModel$Holder_ViewBinding(TimeIntervalReimbursementEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setNoteTextView(Utils.findRequiredViewAsType(source, R.id.textView97, "field 'noteTextView'", android.widget.TextView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
