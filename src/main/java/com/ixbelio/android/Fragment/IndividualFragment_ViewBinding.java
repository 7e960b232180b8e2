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

import butterknife.internal.Utils;

public class IndividualFragment_ViewBinding implements Unbinder {
  private IndividualFragment target;

  public IndividualFragment_ViewBinding(IndividualFragment target, View source) {
    this.target = target;

    target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", ImageView.class);
    target.searchBarParent = Utils.findRequiredViewAsType(source, R.id.search_bar_parent, "field 'searchBarParent'", FrameLayout.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", EditText.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", CoordinatorLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", AppBarLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.topBarTitle = Utils.findRequiredViewAsType(source, R.id.top_bar_title, "field 'topBarTitle'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    IndividualFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so that callbacks arriving after onDestroyView see null. The
    // fragment's null checks rely on this.
    target.cross = null;
    target.searchBarParent = null;
    target.searchBar = null;
    target.parent = null;
    target.recyclerView = null;
    target.topBar = null;
    target.progress = null;
    target.topBarTitle = null;
    target.back = null;
  }
}
