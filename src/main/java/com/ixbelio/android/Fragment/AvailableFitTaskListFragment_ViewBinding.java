package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Fills AvailableFitTaskListFragment's task list and progress bar from the layout, by id.
 */
public class AvailableFitTaskListFragment_ViewBinding implements Unbinder {
    private AvailableFitTaskListFragment target;

    public AvailableFitTaskListFragment_ViewBinding(AvailableFitTaskListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tasks_rv, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        AvailableFitTaskListFragment target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.progressBar = null;
    }
}
