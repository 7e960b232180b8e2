package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Unbinder for OpdInviteStatusViewHolder; it fills the three TextViews by id and clears them on
 * unbind.
 */
public class OpdInviteStatusEpoxyModel$OpdInviteStatusViewHolder_ViewBinding implements Unbinder {
    private OpdInviteStatusEpoxyModel.OpdInviteStatusViewHolder target;

    public OpdInviteStatusEpoxyModel$OpdInviteStatusViewHolder_ViewBinding(final OpdInviteStatusEpoxyModel.OpdInviteStatusViewHolder target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
        target.coins = Utils.findRequiredViewAsType(source, R.id.coins, "field 'coins'", TextView.class);
    }

    @Override
    public void unbind() {
        OpdInviteStatusEpoxyModel.OpdInviteStatusViewHolder target = this.target;
        // target is cleared on the first unbind, so a second call fails here instead of silently
        // passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the view fields drops the holder's references to views of the detached item.
        target.title = null;
        target.email = null;
        target.coins = null;
    }
}
