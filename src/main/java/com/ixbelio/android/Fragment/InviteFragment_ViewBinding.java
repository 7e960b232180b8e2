package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

public class InviteFragment_ViewBinding implements Unbinder {
  private InviteFragment target;

  public InviteFragment_ViewBinding(InviteFragment target, View source) {
    this.target = target;

    target.contactSearch = Utils.findRequiredViewAsType(source, R.id.contactSearch, "field 'contactSearch'", EditText.class);
    target.contactsList = Utils.findRequiredViewAsType(source, R.id.contactsList, "field 'contactsList'", RecyclerView.class);
    target.empty_state = Utils.findRequiredView(source, R.id.empty_state, "field 'empty_state'");
    target.searchHint = Utils.findRequiredViewAsType(source, R.id.search_hint, "field 'searchHint'", TextView.class);
    target.invitedColleagues = Utils.findRequiredViewAsType(source, R.id.invited_colleagues, "field 'invitedColleagues'", TextView.class);
    target.totalTeam = Utils.findRequiredViewAsType(source, R.id.total_team, "field 'totalTeam'", TextView.class);
    target.showAllTextView = Utils.findRequiredViewAsType(source, R.id.show_all, "field 'showAllTextView'", TextView.class);
    target.searchTextDefault = Utils.findRequiredViewAsType(source, R.id.search_text_default, "field 'searchTextDefault'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteFragment target = this.target;
    // Unbinding is allowed only once: target is set to null just below, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactSearch = null;
    target.contactsList = null;
    target.empty_state = null;
    target.searchHint = null;
    target.invitedColleagues = null;
    target.totalTeam = null;
    target.showAllTextView = null;
    target.searchTextDefault = null;
  }
}
