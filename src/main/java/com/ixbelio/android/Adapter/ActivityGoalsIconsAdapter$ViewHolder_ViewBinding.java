package com.ixbelio.android.Adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class ActivityGoalsIconsAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Looks up icon in source; findRequiredViewAsType throws if that view is missing or is not an
     * AppCompatImageView.
     */
    public ActivityGoalsIconsAdapter$ViewHolder_ViewBinding(ActivityGoalsIconsAdapter$ViewHolder target, View source) {
        AppCompatImageView icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
