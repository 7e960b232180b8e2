package com.ixbelio.android.Fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Connects StatsViewFragment's fields to views in its layout. Field names and ids differ for the
 * web view, which uses R.id.webview.
 */
public class StatsViewFragment_ViewBinding implements Unbinder {
  private StatsViewFragment target;

  @UiThread
  public StatsViewFragment_ViewBinding(StatsViewFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", AppCompatImageView.class);
    target.filterTitle = Utils.findRequiredViewAsType(source, R.id.filterTitle, "field 'filterTitle'", TextView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", AppCompatImageView.class);
    target.secondaryFilterView = Utils.findRequiredViewAsType(source, R.id.secondaryFilterView, "field 'secondaryFilterView'", LinearLayout.class);
    target.progressIcon = Utils.findRequiredViewAsType(source, R.id.progressIcon, "field 'progressIcon'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatsViewFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.backBtn = null;
    target.filterTitle = null;
    target.nextBtn = null;
    target.secondaryFilterView = null;
    target.progressIcon = null;
  }
}
