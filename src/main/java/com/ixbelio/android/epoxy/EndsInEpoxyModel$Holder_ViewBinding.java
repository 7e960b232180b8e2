package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of EndsInEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class EndsInEpoxyModel$Holder_ViewBinding implements Unbinder {
  private EndsInEpoxyModel.Holder target;

  public EndsInEpoxyModel$Holder_ViewBinding(EndsInEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setTimer_textview(Utils.findRequiredViewAsType(source, R.id.timer_textview, "field 'timer_textview'", android.widget.TextView.class));
    target.setInvite_description_textView(Utils.findRequiredViewAsType(source, R.id.invite_description_textView, "field 'invite_description_textView'", android.widget.TextView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
