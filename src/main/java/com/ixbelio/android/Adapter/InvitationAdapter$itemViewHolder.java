package com.ixbelio.android.Adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Package-private holder type with no fields or behavior of its own.
 */
class InvitationAdapter$itemViewHolder extends RecyclerView.ViewHolder {

    protected InvitationAdapter$itemViewHolder() {
        super(null);
    }
}
