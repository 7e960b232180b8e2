package com.ixbelio.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.google.android.material.appbar.AppBarLayout;

import butterknife.internal.Utils;

public class RedeemRewardsActivity_ViewBinding implements Unbinder {
  private RedeemRewardsActivity target;

  public RedeemRewardsActivity_ViewBinding(RedeemRewardsActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", AppCompatImageView.class);
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.rvProductsTrending = Utils.findRequiredViewAsType(source, R.id.rv_products_trending, "field 'rvProductsTrending'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fit_token, "field 'imageView'", AppCompatImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RedeemRewardsActivity target = this.target;
    // Only one unbind is allowed. The target is dropped on the first call, so a repeat throws
    // rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.screenTitle = null;
    target.rvProductsTrending = null;
    target.progressBar = null;
    target.appBarLayout = null;
    target.imageView = null;
    target.textView = null;
    target.view = null;
  }
}
