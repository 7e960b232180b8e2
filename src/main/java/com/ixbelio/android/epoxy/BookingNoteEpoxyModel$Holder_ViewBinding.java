package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of BookingNoteEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class BookingNoteEpoxyModel$Holder_ViewBinding implements Unbinder {
  private BookingNoteEpoxyModel.Holder target;

  public BookingNoteEpoxyModel$Holder_ViewBinding(BookingNoteEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setNote_reyclerview(Utils.findRequiredViewAsType(source, R.id.note_reyclerview, "field 'note_reyclerview'", androidx.recyclerview.widget.RecyclerView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
