package com.ixbelio.android.Fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.ixbelio.android.customViews.CustomTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

/**
 * Connects the fragment's view fields to the views in the given layout and clears them again in
 * unbind.
 */
public class FeedFragment_ViewBinding implements Unbinder {
  private FeedFragment target;

  public FeedFragment_ViewBinding(FeedFragment target, View source) {
    this.target = target;

    target.rvFeed = Utils.findRequiredViewAsType(source, R.id.rv_feed, "field 'rvFeed'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.titleThumb = Utils.findRequiredViewAsType(source, R.id.title_thumb, "field 'titleThumb'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomTextView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", AppCompatImageView.class);
    target.backArrowFromProfile = Utils.findRequiredViewAsType(source, R.id.back_arrow_profile, "field 'backArrowFromProfile'", AppCompatImageView.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'floatingActionButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    FeedFragment target = this.target;
    // A second unbind throws, so it must be called exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the fragment from holding on to views after its view is destroyed.
    target.rvFeed = null;
    target.swipeContainer = null;
    target.titleThumb = null;
    target.title = null;
    target.backButton = null;
    target.backArrowFromProfile = null;
    target.floatingActionButton = null;
  }
}
