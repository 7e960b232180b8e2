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

public class InviteOpdActivity_ViewBinding implements Unbinder {
  private InviteOpdActivity target;

  public InviteOpdActivity_ViewBinding(InviteOpdActivity target, View source) {
    this.target = target;

    target.titleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'titleToolbar'", TextView.class);
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.noInviteUserLayout = Utils.findRequiredViewAsType(source, R.id.no_invite_user_parent, "field 'noInviteUserLayout'", RelativeLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.inviteButton = Utils.findRequiredViewAsType(source, R.id.invite_button, "field 'inviteButton'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteOpdActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the activity keeps no views. Keep both
    // lists in step.
    target.titleToolbar = null;
    target.backIcon = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.noInviteUserLayout = null;
    target.text = null;
    target.inviteButton = null;
  }
}
