package com.ixbelio.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Binds HealthDataActivity's views from a root view and can release them once.
 */
public class HealthDataActivity_ViewBinding implements Unbinder {
    private HealthDataActivity target;

    public HealthDataActivity_ViewBinding(HealthDataActivity target, View source) {
        this.target = target;

        // The order of lookups does not matter; each field is set from its own id.
        target.title = Utils.findRequiredViewAsType(source, R.id.textView, "field 'title'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button_imageView, "field 'backButton'", ImageView.class);
        target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        HealthDataActivity target = this.target;
        // A second unbind fails here because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views, so a failure below still leaves this binding unusable.
        this.target = null;

        target.title = null;
        target.progressBar = null;
        target.recyclerView = null;
        target.backButton = null;
        target.parent_layout = null;
    }
}
