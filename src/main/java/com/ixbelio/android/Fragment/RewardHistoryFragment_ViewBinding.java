package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Binds the list, which uses id history_rv, and the progress bar. Unbind clears both, and calling
 * it a second time throws.
 */
public class RewardHistoryFragment_ViewBinding implements Unbinder {
    private RewardHistoryFragment target;

    public RewardHistoryFragment_ViewBinding(RewardHistoryFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        RewardHistoryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.progressBar = null;
    }
}
