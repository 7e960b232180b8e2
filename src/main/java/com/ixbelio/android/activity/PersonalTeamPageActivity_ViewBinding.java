package com.ixbelio.android.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

public class PersonalTeamPageActivity_ViewBinding implements Unbinder {
  private PersonalTeamPageActivity target;

  public PersonalTeamPageActivity_ViewBinding(PersonalTeamPageActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", AppCompatImageView.class);
    target.topBarTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'topBarTitle'", TextView.class);
    target.iconDelete = Utils.findRequiredViewAsType(source, R.id.icon_delete, "field 'iconDelete'", AppCompatImageView.class);
    target.fabTeamManange = Utils.findRequiredViewAsType(source, R.id.fab_team_manange, "field 'fabTeamManange'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    PersonalTeamPageActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.topBarTitle = null;
    target.iconDelete = null;
    target.fabTeamManange = null;
  }
}
