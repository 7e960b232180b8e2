package com.ixbelio.android.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class AccountSectionAdapter$ViewHolder2_ViewBinding implements Unbinder {

    /**
     * Looks up section_text in source; findRequiredViewAsType throws if it is missing or is not a
     * TextView.
     */
    public AccountSectionAdapter$ViewHolder2_ViewBinding(AccountSectionAdapter$ViewHolder2 target, View source) {
        TextView sectionText = Utils.findRequiredViewAsType(source, R.id.section_text, "field 'sectionText'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
