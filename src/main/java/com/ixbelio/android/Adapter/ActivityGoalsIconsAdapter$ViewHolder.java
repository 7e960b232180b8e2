package com.ixbelio.android.Adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder type with no fields or behavior of its own here.
 */
public class ActivityGoalsIconsAdapter$ViewHolder extends RecyclerView.ViewHolder {

    protected ActivityGoalsIconsAdapter$ViewHolder() {
        super(null);
    }
}
