package com.ixbelio.android.Adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class AccountSectionAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Looks up section_icon in source; findRequiredViewAsType throws if it is missing or is not an
     * AppCompatImageView.
     */
    public AccountSectionAdapter$ViewHolder_ViewBinding(AccountSectionAdapter$ViewHolder target, View source) {
        AppCompatImageView sectionIcon = Utils.findRequiredViewAsType(source, R.id.section_icon, "field 'sectionIcon'", AppCompatImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
