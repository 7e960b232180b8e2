package com.ixbelio.android.activity;

import android.view.View;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import butterknife.internal.Utils;

public class WalkathonActivity_ViewBinding implements Unbinder {
  private WalkathonActivity target;

  public WalkathonActivity_ViewBinding(WalkathonActivity target, View source) {
    this.target = target;

    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_bottom, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    WalkathonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
  }
}
