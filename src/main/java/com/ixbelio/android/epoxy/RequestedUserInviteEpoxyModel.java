package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Invite;

import app.ui.listeners.ScoreCallback;

/**
 * Model for a requested-user row. Setter names differ from fields: isInviteTeamMemberScreen goes
 * to joinRequested, position to requestId and challengeListener to responder. All five values are
 * part of equals and hashCode.
 */
public class RequestedUserInviteEpoxyModel extends RequestedUsersEpoxyModel implements GeneratedModel<RequestedUsersEpoxyModel.RequestedUserViewHolder>{

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This runs after super.addTo and records the hash that the bind checks compare with. All
        // setters must be called before this.
        addWithDebugValidation(controller);
    }

    public RequestedUserInviteEpoxyModel setInvite(Invite invite) {
        // The mutation check comes before the write, so a rejected call changes nothing.
        this.onMutation();
        this.invite = invite;
        return this;
    }

    public RequestedUserInviteEpoxyModel setContext(Context context) {
        this.onMutation();
        // The Context takes part in equals and hashCode. Passing a different Context instance
        // makes the model unequal and rebinds the row.
        this.context = context;
        return this;
    }

    public RequestedUserInviteEpoxyModel setInviteTeamMemberScreen(boolean isInviteTeamMemberScreen) {
        this.onMutation();
        // isInviteTeamMemberScreen is stored in joinRequested.
        this.joinRequested = isInviteTeamMemberScreen;
        return this;
    }

    public RequestedUserInviteEpoxyModel setPosition(int position) {
        this.onMutation();
        // position is stored in requestId. Because it is compared in equals, a shifted position
        // alone marks the model changed.
        this.requestId = position;
        return this;
    }

    public RequestedUserInviteEpoxyModel setChallengeListener(
        ScoreCallback challengeListener) {
        this.onMutation();
        // Unless ScoreCallback's implementation defines equals, a new listener instance per build
        // makes the model unequal.
        this.responder = challengeListener;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final RequestedUserViewHolder object, final int position) {
        // This fails if any of the five values changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final RequestedUsersEpoxyModel.RequestedUserViewHolder object, int position) {
        // Bind code must not write to invite, context, joinRequested, requestId or responder.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(RequestedUsersEpoxyModel.RequestedUserViewHolder object) {
        super.unbind(object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
        RequestedUsersEpoxyModel.RequestedUserViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth,
        RequestedUsersEpoxyModel.RequestedUserViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public RequestedUserInviteEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RequestedUserInviteEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RequestedUserInviteEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RequestedUserInviteEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RequestedUserInviteEpoxyModel id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public RequestedUserInviteEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RequestedUserInviteEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RequestedUserInviteEpoxyModel spanSizeOverride(
        com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public RequestedUserInviteEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RequestedUserInviteEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public RequestedUserInviteEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RequestedUserInviteEpoxyModel reset() {
        this.invite = null;
        this.context = null;
        this.joinRequested = false;
        // 0 and false are the Java defaults, so a reset model hashes like a new one.
        this.requestId = 0;
        this.responder = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "RequestedUsersEpoxyModel_{" +
            "invite=" + invite +
            ", context=" + context +
            ", isInviteTeamMemberScreen=" + joinRequested +
            ", position=" + requestId +
            ", challengeListener=" + responder +
            "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof RequestedUserInviteEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        RequestedUserInviteEpoxyModel that = (RequestedUserInviteEpoxyModel) o;

        if (invite != null ? !invite.equals(that.invite) : that.invite != null) {
            return false;
        }
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        if (joinRequested != that.joinRequested) {
            return false;
        }
        if (requestId != that.requestId) {
            return false;
        }
        return responder != null ? responder.equals(that.responder) : that.responder == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant zero terms
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (invite != null ? invite.hashCode() : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (joinRequested ? 1 : 0);
        // The int is added as is. It needs no null check, unlike the object fields.
        result = 31 * result + requestId;
        result = 31 * result + (responder != null ? responder.hashCode() : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is used when layout() is not called on the model.
        return R.layout.requested_user_view;
    }

    @Override
    protected RequestedUsersEpoxyModel.RequestedUserViewHolder createNewHolder(ViewParent parent) {
        return new RequestedUsersEpoxyModel.RequestedUserViewHolder();
    }
}
