package com.ixbelio.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

public class SelectADoctorActivity_ViewBinding implements Unbinder {
    private SelectADoctorActivity target;

    public SelectADoctorActivity_ViewBinding(SelectADoctorActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The ProgressBar's id is progress, not progressBar, and the layout has to keep that id.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
        target.backArrow = Utils.findRequiredViewAsType(source, R.id.backArrow, "field 'backArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        SelectADoctorActivity target = this.target;
        // The target is copied into a local and the field is nulled first, so a second unbind
        // throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This mirrors the constructor: each field bound there is nulled here.
        target.recyclerView = null;
        target.progressBar = null;
        target.title = null;
        target.info = null;
        target.backArrow = null;
    }
}
