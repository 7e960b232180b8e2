package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Invite;

import app.ui.listeners.ScoreCallback;

/**
 * One invited or requesting user (or a team shown as one): the name and, below it, the e-mail or
 * the team's leader and strength.
 */
public abstract class RequestedUsersEpoxyModel extends EpoxyModelWithHolder<RequestedUsersEpoxyModel.RequestedUserViewHolder> {

    Invite invite;

    Context context;

    boolean joinRequested;

    int requestId;

    ScoreCallback responder;

    @Override
    public void bind(RequestedUserViewHolder holder) {
        super.bind(holder);
        holder.name.setText(invite.userName);
        holder.email.setText(invite.userEmail);
        holder.email.setVisibility(invite.userEmail != null && !invite.userEmail.isEmpty() ? View.VISIBLE : View.GONE);
    }

    static class RequestedUserViewHolder extends EpoxyHolder {
        TextView name;
        TextView email;

        @Override
        protected void bindView(View itemView) {
            name = itemView.findViewById(R.id.user_name);
            email = itemView.findViewById(R.id.email);
        }
    }
}
