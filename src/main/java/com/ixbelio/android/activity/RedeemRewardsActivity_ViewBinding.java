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

import w4.c_2;

public class RedeemRewardsActivity_ViewBinding implements Unbinder {
  private RedeemRewardsActivity target;

  public RedeemRewardsActivity_ViewBinding(RedeemRewardsActivity target, View source) {
    this.target = target;

    target.back = c_2.d(source, R.id.back, "field 'back'", AppCompatImageView.class);
    target.screenTitle = c_2.d(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.rvProductsTrending = c_2.d(source, R.id.rv_products_trending, "field 'rvProductsTrending'", RecyclerView.class);
    target.progressBar = c_2.d(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.appBarLayout = c_2.d(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.imageView = c_2.d(source, R.id.fit_token, "field 'imageView'", AppCompatImageView.class);
    target.textView = c_2.d(source, R.id.text, "field 'textView'", TextView.class);
    target.view = c_2.d(source, R.id.view, "field 'view'", LinearLayout.class);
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
