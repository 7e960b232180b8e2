package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Binds emptyState and contactsList from the fragment layout. Unbind clears both, and calling it a
 * second time throws.
 */
public class RequestFragment_ViewBinding implements Unbinder {
    private RequestFragment target;

    public RequestFragment_ViewBinding(RequestFragment target, View source) {
        this.target = target;

        target.emptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyState'", LinearLayout.class);
        target.contactsList = Utils.findRequiredViewAsType(source, R.id.contactsList, "field 'contactsList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RequestFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.emptyState = null;
        target.contactsList = null;
    }
}
