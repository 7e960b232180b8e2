package com.ixbelio.android.activity;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class StartActivity_ViewBinding implements Unbinder {
    private StartActivity target;

    public StartActivity_ViewBinding(StartActivity target, View source) {
        this.target = target;

        // android.R.id.content is the framework's content root, present in every activity, so this
        // lookup doesn't depend on the activity's own layout ids.
        target.snackBarContent = Utils.findRequiredView(source, android.R.id.content, "field 'snackBarContent'");
    }

    @Override
    public void unbind() {
        StartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.snackBarContent = null;
    }
}
