package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.github.pavlospt.roundedletterview.RoundedLetterView;

/**
 * Fills all five row views of the holder from the row view. unbind clears them so the holder drops
 * its references.
 */
public class InviteUserEpoxyModel$InviteUserEpoxyViewHolder_ViewBinding implements Unbinder {
  private InviteUserEpoxyModel.InviteUserEpoxyViewHolder target;

  public InviteUserEpoxyModel$InviteUserEpoxyViewHolder_ViewBinding(
      InviteUserEpoxyModel.InviteUserEpoxyViewHolder target, View source) {
    this.target = target;

    // title is required even though the model only hides it. Every lookup throws if its id is
    // missing or holds another view type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contactPhone, "field 'contactPhone'", TextView.class);
    target.inviteButton = Utils.findRequiredViewAsType(source, R.id.inviteButton, "field 'inviteButton'", TextView.class);
    target.roundedLetterView = Utils.findRequiredViewAsType(source, R.id.placeHolderView, "field 'roundedLetterView'", RoundedLetterView.class);
  }

  @Override
  public void unbind() {
    InviteUserEpoxyModel.InviteUserEpoxyViewHolder target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.contactName = null;
    target.contactPhone = null;
    target.inviteButton = null;
    target.roundedLetterView = null;
  }
}
