package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.ixbelio.android.utils.HeightWrappingViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import butterknife.internal.Utils;

/**
 * Sets MainFragment's banner fields from the inflated view. After unbind they are null again, so
 * the fragment must not touch them.
 */
public final class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.parentLayoutBanner = Utils.findRequiredViewAsType(source, R.id.banners, "field 'parentLayoutBanner'", LinearLayout.class);
    target.bannerBg = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerBg'", RelativeLayout.class);
    target.bannersPager = Utils.findRequiredViewAsType(source, R.id.bannersPager, "field 'bannersPager'", HeightWrappingViewPager.class);
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tabIndicator, "field 'tabIndicator'", DotsIndicator.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // Unbinding is allowed only once, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayoutBanner = null;
    target.bannerBg = null;
    target.bannersPager = null;
    target.tabIndicator = null;
  }
}
