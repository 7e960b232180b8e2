package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.github.mikephil.charting.charts.BarChart;

import butterknife.internal.Utils;

/**
 * Sets NewStatsViewFragment's filter buttons and title, chart, three image/label/subtitle rows,
 * and step-goal controls. daily_goal_parent and parent are set without a type argument. After
 * unbind all seventeen fields are null, so the fragment must not use them.
 */
public class NewStatsViewFragment_ViewBinding implements Unbinder {
  private NewStatsViewFragment target;

  public NewStatsViewFragment_ViewBinding(NewStatsViewFragment target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", AppCompatImageView.class);
    target.filterTitle = Utils.findRequiredViewAsType(source, R.id.filterTitle, "field 'filterTitle'", TextView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", AppCompatImageView.class);
    target.secondaryFilterView = Utils.findRequiredViewAsType(source, R.id.secondaryFilterView, "field 'secondaryFilterView'", LinearLayout.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", AppCompatImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", AppCompatImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", AppCompatImageView.class);
    target.label1 = Utils.findRequiredViewAsType(source, R.id.label1, "field 'label1'", TextView.class);
    target.label2 = Utils.findRequiredViewAsType(source, R.id.label2, "field 'label2'", TextView.class);
    target.label3 = Utils.findRequiredViewAsType(source, R.id.label3, "field 'label3'", TextView.class);
    target.subtitle1 = Utils.findRequiredViewAsType(source, R.id.subtitle1, "field 'subtitle1'", TextView.class);
    target.subtitle2 = Utils.findRequiredViewAsType(source, R.id.subtitle2, "field 'subtitle2'", TextView.class);
    target.subtitle3 = Utils.findRequiredViewAsType(source, R.id.subtitle3, "field 'subtitle3'", TextView.class);
    target.daily_goal_parent = Utils.findRequiredView(source, R.id.daily_goal_parent, "field 'daily_goal_parent'");
    target.parent = Utils.findRequiredView(source, R.id.parent, "field 'parent'");
    target.edit_step_goal = Utils.findRequiredViewAsType(source, R.id.edit_step_goal, "field 'edit_step_goal'", Button.class);
  }

  @Override
  public void unbind() {
    NewStatsViewFragment target = this.target;
    // Unbinding is allowed only once, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.filterTitle = null;
    target.nextBtn = null;
    target.secondaryFilterView = null;
    target.chart = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.label1 = null;
    target.label2 = null;
    target.label3 = null;
    target.subtitle1 = null;
    target.subtitle2 = null;
    target.subtitle3 = null;
    target.daily_goal_parent = null;
    target.parent = null;
    target.edit_step_goal = null;
  }
}
