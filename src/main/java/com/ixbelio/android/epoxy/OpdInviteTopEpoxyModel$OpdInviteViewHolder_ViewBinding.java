package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Unbinder for OpdInviteViewHolder; it fills the four TextViews by id and clears them on unbind.
 */
public class OpdInviteTopEpoxyModel$OpdInviteViewHolder_ViewBinding implements Unbinder {
    private OpdInviteTopEpoxyModel.OpdInviteViewHolder target;

    public OpdInviteTopEpoxyModel$OpdInviteViewHolder_ViewBinding(final OpdInviteTopEpoxyModel.OpdInviteViewHolder target, View source) {
        this.target = target;
        target.invites_count = Utils.findRequiredViewAsType(source, R.id.invites_count, "field 'invites_count'", TextView.class);
        target.rewards = Utils.findRequiredViewAsType(source, R.id.rewards, "field 'rewards'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    }

    @Override
    public void unbind() {
        OpdInviteTopEpoxyModel.OpdInviteViewHolder target = this.target;
        // target is cleared on the first unbind, so a second call fails here rather than nulling
        // fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling every view field drops the holder's references to the detached item's views.
        target.invites_count = null;
        target.rewards = null;
        target.text2 = null;
        target.text3 = null;
    }
}
