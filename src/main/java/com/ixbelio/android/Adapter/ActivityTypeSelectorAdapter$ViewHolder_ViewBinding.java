package com.ixbelio.android.Adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class ActivityTypeSelectorAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ActivityTypeSelectorAdapter.ViewHolder target;

    /**
     * findRequiredViewAsType throws if icon is missing from source or is not an
     * AppCompatImageView.
     */
    public ActivityTypeSelectorAdapter$ViewHolder_ViewBinding(ActivityTypeSelectorAdapter.ViewHolder target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        ActivityTypeSelectorAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field, so any later unbind call fails the check above.
        this.target = null;

        // Drops the view reference so the holder stops pointing at the view.
        target.icon = null;
    }
}
