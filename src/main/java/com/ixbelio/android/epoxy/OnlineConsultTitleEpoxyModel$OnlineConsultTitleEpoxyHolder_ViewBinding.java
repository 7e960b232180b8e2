package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import butterknife.internal.Utils;

public class OnlineConsultTitleEpoxyModel$OnlineConsultTitleEpoxyHolder_ViewBinding implements Unbinder {
  private OnlineConsultTitleEpoxyModel.OnlineConsultTitleEpoxyHolder target;

  public OnlineConsultTitleEpoxyModel$OnlineConsultTitleEpoxyHolder_ViewBinding(
      OnlineConsultTitleEpoxyModel.OnlineConsultTitleEpoxyHolder target, View source) {
    this.target = target;

    // Required lookup: a layout without R.id.text, or with a non-TextView under it, fails at bind
    // time.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    OnlineConsultTitleEpoxyModel.OnlineConsultTitleEpoxyHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
