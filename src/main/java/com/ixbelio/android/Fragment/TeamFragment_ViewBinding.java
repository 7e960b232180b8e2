package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.google.android.material.appbar.AppBarLayout;

import w4.c_2;

public class TeamFragment_ViewBinding implements Unbinder {
  private TeamFragment target;

  public TeamFragment_ViewBinding(TeamFragment target, View source) {
    this.target = target;

    // The quoted field name is passed along with each id.
    target.cross = c_2.d(source, R.id.cross, "field 'cross'", ImageView.class);
    target.searchBarParent = c_2.d(source, R.id.search_bar_parent, "field 'searchBarParent'", FrameLayout.class);
    target.searchBar = c_2.d(source, R.id.search_bar, "field 'searchBar'", EditText.class);
    target.parent = c_2.d(source, R.id.parent, "field 'parent'", CoordinatorLayout.class);
    target.recyclerView = c_2.d(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.topBar = c_2.d(source, R.id.top_bar, "field 'topBar'", AppBarLayout.class);
    target.progress = c_2.d(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.back = c_2.d(source, R.id.back, "field 'back'", AppCompatImageView.class);
    target.topBarTitle = c_2.d(source, R.id.top_bar_title, "field 'topBarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // pager and headerViewPager are not bound here and keep their references after unbind.
    target.cross = null;
    target.searchBarParent = null;
    target.searchBar = null;
    target.parent = null;
    target.recyclerView = null;
    target.topBar = null;
    target.progress = null;
    target.back = null;
    target.topBarTitle = null;
  }
}
