package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of BookingNoteSingleEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class BookingNoteSingleEpoxyModel$Holder_ViewBinding implements Unbinder {
  private BookingNoteSingleEpoxyModel.Holder target;

  public BookingNoteSingleEpoxyModel$Holder_ViewBinding(BookingNoteSingleEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setNote(Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", android.widget.TextView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
