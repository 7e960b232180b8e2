package com.ixbelio.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Sets the three bound views of InvitedTeamMember from the source view and clears them on unbind.
 */
public class InvitedTeamMember_ViewBinding implements Unbinder {
    private InvitedTeamMember target;

    public InvitedTeamMember_ViewBinding(InvitedTeamMember target, View source) {
        this.target = target;

        target.contactsList = Utils.findRequiredViewAsType(source, R.id.contactsList, "field 'contactsList'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
        InvitedTeamMember target = this.target;
        // unbind may run only once. A second call finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are nulled, so after unbind the binding keeps no
        // reference to the activity.
        this.target = null;

        target.contactsList = null;
        target.title = null;
        target.back = null;
    }
}
