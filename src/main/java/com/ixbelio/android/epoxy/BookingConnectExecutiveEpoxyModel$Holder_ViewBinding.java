package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of BookingConnectExecutiveEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class BookingConnectExecutiveEpoxyModel$Holder_ViewBinding implements Unbinder {
  private BookingConnectExecutiveEpoxyModel.Holder target;

  public BookingConnectExecutiveEpoxyModel$Holder_ViewBinding(BookingConnectExecutiveEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setParent(Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", android.widget.LinearLayout.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
