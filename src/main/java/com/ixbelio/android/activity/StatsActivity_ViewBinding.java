package com.ixbelio.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Binds the layout views to StatsActivity's fields by id and routes the back view's clicks to
 * onViewClicked.
 */
public class StatsActivity_ViewBinding implements Unbinder {
  private StatsActivity target;

  private View backView;

  public StatsActivity_ViewBinding(final StatsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.rvActivityTypes = Utils.findRequiredViewAsType(source, R.id.rv_stats_type, "field 'rvActivityTypes'", RecyclerView.class);
    target.gradientHeaderLayout = Utils.findRequiredViewAsType(source, R.id.gradient_header_layout, "field 'gradientHeaderLayout'", LinearLayout.class);
    target.layoutHeader2 = Utils.findRequiredViewAsType(source, R.id.layout_header2, "field 'layoutHeader2'", LinearLayout.class);
    target.titleForDietHistory = Utils.findRequiredViewAsType(source, R.id.titleForDietHistory, "field 'titleForDietHistory'", TextView.class);
    target.selectedActivityTitle = Utils.findRequiredViewAsType(source, R.id.selected__activity_title, "field 'selectedActivityTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so finish() runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Calling unbind a second time throws IllegalStateException. It nulls the fields and detaches
   * the back listener, so the views no longer point at the activity.
   */
  @Override
  public void unbind() {
    StatsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
    target.rvActivityTypes = null;
    target.gradientHeaderLayout = null;
    target.layoutHeader2 = null;
    target.titleForDietHistory = null;
    target.selectedActivityTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
