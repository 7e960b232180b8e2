package com.ixbelio.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.invitedUserLayout = Utils.findRequiredViewAsType(source, R.id.invite_user_parent, "field 'invitedUserLayout'", RelativeLayout.class);
    target.noInviteUserLayout = Utils.findRequiredViewAsType(source, R.id.no_invite_user_parent, "field 'noInviteUserLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.titleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'titleToolbar'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.invitesCount = Utils.findRequiredViewAsType(source, R.id.invites_count, "field 'invitesCount'", TextView.class);
    target.rewards = Utils.findRequiredViewAsType(source, R.id.rewards, "field 'rewards'", TextView.class);
    // backIcon is bound like the rest. InviteActivity attaches its click listener itself.
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.inviteButton = Utils.findRequiredViewAsType(source, R.id.invite_button, "field 'inviteButton'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // Clearing this.target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. Adding a binding means adding its line in
    // both places.
    target.recyclerView = null;
    target.invitedUserLayout = null;
    target.noInviteUserLayout = null;
    target.progressBar = null;
    target.titleToolbar = null;
    target.text2 = null;
    target.text3 = null;
    target.invitesCount = null;
    target.rewards = null;
    target.backIcon = null;
    target.inviteButton = null;
    target.text = null;
  }
}
