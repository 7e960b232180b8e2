package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of DateTimeEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class DateTimeEpoxyModel$Holder_ViewBinding implements Unbinder {
  private DateTimeEpoxyModel.Holder target;

  public DateTimeEpoxyModel$Holder_ViewBinding(DateTimeEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setSessionDateTimeTextView(Utils.findRequiredViewAsType(source, R.id.sessionDateTimeTextView, "field 'sessionDateTimeTextView'", android.widget.TextView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
