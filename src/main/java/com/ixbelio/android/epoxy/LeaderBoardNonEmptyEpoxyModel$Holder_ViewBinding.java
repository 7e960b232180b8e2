package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of LeaderBoardNonEmptyEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class LeaderBoardNonEmptyEpoxyModel$Holder_ViewBinding implements Unbinder {
  private LeaderBoardNonEmptyEpoxyModel.Holder target;

  public LeaderBoardNonEmptyEpoxyModel$Holder_ViewBinding(LeaderBoardNonEmptyEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setRecyclerView(Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", androidx.recyclerview.widget.RecyclerView.class));
    target.setPosition_textview(Utils.findRequiredViewAsType(source, R.id.position_textview, "field 'position_textview'", android.widget.TextView.class));
    target.setName_textview(Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'name_textview'", android.widget.TextView.class));
    target.setInvites_textview(Utils.findRequiredViewAsType(source, R.id.invites_textview, "field 'invites_textview'", android.widget.TextView.class));
    target.setExtra_layout(Utils.findRequiredViewAsType(source, R.id.extra_layout, "field 'extra_layout'", androidx.constraintlayout.widget.ConstraintLayout.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
