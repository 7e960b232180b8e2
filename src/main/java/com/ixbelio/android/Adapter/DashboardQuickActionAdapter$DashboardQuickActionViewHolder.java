package com.ixbelio.android.Adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder type with no fields or behavior of its own here.
 */
public class DashboardQuickActionAdapter$DashboardQuickActionViewHolder extends RecyclerView.ViewHolder {

    protected DashboardQuickActionAdapter$DashboardQuickActionViewHolder() {
        super(null);
    }
}
