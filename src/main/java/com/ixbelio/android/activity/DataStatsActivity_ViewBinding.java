package com.ixbelio.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds DataStatsActivity's views and its back-button click to the given source view. unbind()
 * releases them again.
 */
public class DataStatsActivity_ViewBinding implements Unbinder {
    private DataStatsActivity target;

    private View backView;

    public DataStatsActivity_ViewBinding(final DataStatsActivity target, View source) {
        this.target = target;

        View view;
        target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.rvActivityTypes = Utils.findRequiredViewAsType(source, R.id.rv_stats_type, "field 'rvActivityTypes'", RecyclerView.class);
        target.gradientHeaderLayout = Utils.findRequiredViewAsType(source, R.id.gradient_header_layout, "field 'gradientHeaderLayout'", LinearLayout.class);
        target.titleForDietHistory = Utils.findRequiredViewAsType(source, R.id.titleForDietHistory, "field 'titleForDietHistory'", TextView.class);
        target.selectedActivityTitle = Utils.findRequiredViewAsType(source, R.id.selected__activity_title, "field 'selectedActivityTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        // The back view is kept so unbind() can detach its click listener.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DataStatsActivity target = this.target;
        // Unbinding is allowed only once. target is nulled next, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpagertab = null;
        target.viewpager = null;
        target.rvActivityTypes = null;
        target.gradientHeaderLayout = null;
        target.titleForDietHistory = null;
        target.selectedActivityTitle = null;

        // Detaches the listener, whose anonymous class holds the activity, before the view
        // reference is dropped.
        backView.setOnClickListener(null);
        backView = null;
    }
}
