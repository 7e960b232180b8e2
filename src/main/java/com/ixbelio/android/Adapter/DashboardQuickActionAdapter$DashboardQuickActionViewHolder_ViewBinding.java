package com.ixbelio.android.Adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class DashboardQuickActionAdapter$DashboardQuickActionViewHolder_ViewBinding implements Unbinder {

    /**
     * Looks up label_icon in source; findRequiredViewAsType throws if that view is missing or is
     * not an AppCompatImageView.
     */
    public DashboardQuickActionAdapter$DashboardQuickActionViewHolder_ViewBinding(DashboardQuickActionAdapter$DashboardQuickActionViewHolder target, View source) {
        AppCompatImageView labelIcon = Utils.findRequiredViewAsType(source, R.id.label_icon, "field 'labelIcon'", AppCompatImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
