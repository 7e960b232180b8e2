package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;

import app.ui.listeners.SignupCallback;

/**
 * Chainable builder for a single user photo message. The model adds a message and a listener, but
 * only the message's content takes part in equality.
 */
public class UserPhotoMessageEpoxyModel2 extends UserSinglePhotoMessageEpoxyModel
        implements GeneratedModel<UserSinglePhotoMessageEpoxyModel.UserPhotoMessageHolder> {

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * Only whether a listener is set counts, not which one. Passing a new callback instance on
     * every rebuild leaves the model equal, so the row is not rebound just for a new listener.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserPhotoMessageEpoxyModel2)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UserPhotoMessageEpoxyModel2 that = (UserPhotoMessageEpoxyModel2) o;
        if (message != null ? !message.equals(that.message) : that.message != null) {
            return false;
        }
        // Example: a model with listener A equals one with listener B, but not one with no
        // listener.
        return (listener == null) == (that.listener == null);
    }

    @Override
    protected UserSinglePhotoMessageEpoxyModel.UserPhotoMessageHolder createNewHolder(ViewParent parent) {
        return new UserSinglePhotoMessageEpoxyModel.UserPhotoMessageHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_single_user_photo_placeholder_message;
    }

    @Override
    public void handlePostBind(
            final UserSinglePhotoMessageEpoxyModel.UserPhotoMessageHolder object, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + 0;
        hashCode = 31 * hashCode + 0;
        hashCode = 31 * hashCode + 0;
        hashCode = 31 * hashCode + 0;
        hashCode = 31 * hashCode + (message != null ? message.hashCode() : 0);
        // Mirrors equals: the listener adds 1 when set and 0 when null. Its identity never reaches
        // the hash, so replacing it passes the bind checks.
        hashCode = 31 * hashCode + (listener != null ? 1 : 0);
        return hashCode;
    }

    @Override
    public void handlePreBind(
            final EpoxyViewHolder eitherController,
            final UserSinglePhotoMessageEpoxyModel.UserPhotoMessageHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public UserPhotoMessageEpoxyModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public UserPhotoMessageEpoxyModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserPhotoMessageEpoxyModel2 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserPhotoMessageEpoxyModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserPhotoMessageEpoxyModel2 id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public UserPhotoMessageEpoxyModel2 id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UserPhotoMessageEpoxyModel2 id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UserPhotoMessageEpoxyModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public UserPhotoMessageEpoxyModel2 setListener(SignupCallback listener) {
        // onMutation comes before the write, so setting the listener on a model already added to a
        // controller is checked first.
        onMutation();
        this.listener = listener;
        return this;
    }

    public UserPhotoMessageEpoxyModel2 setMessage(PubnubMessage message) {
        onMutation();
        this.message = message;
        return this;
    }

    @Override
    public void onVisibilityChanged(
            final float percentVisibleHeight,
            final float percentVisibleWidth,
            final int visibleHeight,
            final int visibleWidth,
            UserSinglePhotoMessageEpoxyModel.UserPhotoMessageHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth,
                visibleHeight, visibleWidth, object);
    }

    @Override
    public String toString() {
        return "UserSinglePhotoMessageEpoxyModel_{" +
                "message=" + message +
                ", listener=" + listener +
                "}" + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         UserSinglePhotoMessageEpoxyModel.UserPhotoMessageHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public UserPhotoMessageEpoxyModel2 reset() {
        this.message = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public UserPhotoMessageEpoxyModel2 show() {
        super.show();
        return this;
    }

    @Override
    public UserPhotoMessageEpoxyModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UserPhotoMessageEpoxyModel2 spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(UserSinglePhotoMessageEpoxyModel.UserPhotoMessageHolder holder) {
        super.unbind(holder);
    }
}
