package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of InviteStatsEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class InviteStatsEpoxyModel$Holder_ViewBinding implements Unbinder {
  private InviteStatsEpoxyModel.Holder target;

  public InviteStatsEpoxyModel$Holder_ViewBinding(InviteStatsEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setInvite_textview(Utils.findRequiredViewAsType(source, R.id.invite_textview, "field 'invite_textview'", android.widget.TextView.class));
    target.setSuccessful_textview(Utils.findRequiredViewAsType(source, R.id.successful_textview, "field 'successful_textview'", android.widget.TextView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
