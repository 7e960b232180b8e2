package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Binds fifteen holder fields. Every lookup is required, so the layout must contain all of these
 * ids.
 */
public class DashboardWeeklyTaskEpoxyModel$DashboardWeeklyTaskEpoxyHolder_ViewBinding implements Unbinder {
    private DashboardWeeklyTaskEpoxyModel.DashboardWeeklyTaskEpoxyHolder holder;

    public DashboardWeeklyTaskEpoxyModel$DashboardWeeklyTaskEpoxyHolder_ViewBinding(DashboardWeeklyTaskEpoxyModel.DashboardWeeklyTaskEpoxyHolder holder, View source) {
        this.holder = holder;

        // seeMore is found by R.id.see_all; it is the only field here whose id differs from its
        // name.
        holder.seeMore = Utils.findRequiredViewAsType(source, R.id.see_all, "field 'seeMore'", TextView.class);
        holder.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        holder.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        holder.stepProgress = Utils.findRequiredViewAsType(source, R.id.step_progress, "field 'stepProgress'", ProgressBar.class);
        holder.earn2 = Utils.findRequiredViewAsType(source, R.id.earn2, "field 'earn2'", TextView.class);
        holder.earn4 = Utils.findRequiredViewAsType(source, R.id.earn4, "field 'earn4'", TextView.class);
        holder.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        holder.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
        holder.step_title = Utils.findRequiredViewAsType(source, R.id.step_title, "field 'step_title'", TextView.class);
        holder.meal_title = Utils.findRequiredViewAsType(source, R.id.meal_title, "field 'meal_title'", TextView.class);
        holder.meal_progress = Utils.findRequiredViewAsType(source, R.id.meal_progress, "field 'meal_progress'", ProgressBar.class);
        // task1, task2 and line are bound as plain View with no type check, so any view class in
        // the layout satisfies them.
        holder.task1 = Utils.findRequiredView(source, R.id.task1, "field 'task1'");
        holder.task2 = Utils.findRequiredView(source, R.id.task2, "field 'task2'");
        holder.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        holder.total_meal = Utils.findRequiredViewAsType(source, R.id.total_meal, "field 'total_meal'", TextView.class);
    }

    @Override
    public void unbind() {
        DashboardWeeklyTaskEpoxyModel.DashboardWeeklyTaskEpoxyHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder reference is nulled before the fields. A repeated unbind then throws instead
        // of silently clearing an already-cleared holder.
        this.holder = null;
        holder.seeMore = null;
        holder.text1 = null;
        holder.text2 = null;
        holder.stepProgress = null;
        holder.earn2 = null;
        holder.earn4 = null;
        holder.title = null;
        holder.title2 = null;
        holder.step_title = null;
        holder.meal_title = null;
        holder.meal_progress = null;
        holder.task1 = null;
        holder.task2 = null;
        holder.line = null;
        holder.total_meal = null;
    }
}
