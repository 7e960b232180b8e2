package com.ixbelio.android.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ixbelio.android.CirclePageIndicator;
import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Assigns each bound view directly into the activity's non-private fields and clears them again on
 * unbind.
 */
public class RewardsInfoActivity_ViewBinding implements Unbinder {
  private RewardsInfoActivity target;

  public RewardsInfoActivity_ViewBinding(RewardsInfoActivity target, View source) {
    this.target = target;

    // The quoted field name labels each lookup, one per @BindView field.
    target.crossBtn = Utils.findRequiredViewAsType(source, R.id.cross_btn, "field 'crossBtn'", AppCompatImageView.class);
    target.fitLogo = Utils.findRequiredViewAsType(source, R.id.fit_logo, "field 'fitLogo'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lineDivider = Utils.findRequiredViewAsType(source, R.id.line_divider, "field 'lineDivider'", AppCompatImageView.class);
    target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", CardView.class);
    target.btnNextBtn = Utils.findRequiredViewAsType(source, R.id.btn_next_btn, "field 'btnNextBtn'", TextView.class);
    target.icNext = Utils.findRequiredViewAsType(source, R.id.ic_next, "field 'icNext'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    RewardsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any repeat call fails at the check above.
    this.target = null;

    target.crossBtn = null;
    target.fitLogo = null;
    target.title = null;
    target.lineDivider = null;
    target.caption = null;
    target.viewPager = null;
    target.indicator = null;
    target.btnNext = null;
    target.btnNextBtn = null;
    target.icNext = null;
  }
}
