package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import app.ui.listeners.SignupCallback;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;

/**
 * Model for a user photo message. Epoxy treats it as a different model, and rebinds it, when the
 * message changes or when a listener is added or removed.
 */
public class UserPhotoMessageModel extends UserPhotoMessageEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<UserPhotoMessageEpoxyModel.UserPhotoMessageHolder> {

    /**
     * Adding with debug validation records this model's state now. The pre-bind and post-bind
     * checks below then fail if a setter is called afterwards.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof UserPhotoMessageModel)) return false;
        if (!super.equals(object)) return false;
        UserPhotoMessageModel other = (UserPhotoMessageModel) object;
        other.getClass();
        if (this.message != null ? !this.message.equals(other.message) : other.message != null)
            return false;
        // Only whether a listener is set counts, not which one.
        return !(this.callback == null != (other.callback == null));
    }

    protected UserPhotoMessageEpoxyModel.UserPhotoMessageHolder createNewHolder(ViewParent parent) {
        return new UserPhotoMessageEpoxyModel.UserPhotoMessageHolder();
    }

    /**
     * Fails if binding the holder itself changed a field.
     */
    public void handlePostBind(UserPhotoMessageEpoxyModel.UserPhotoMessageHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    protected int getDefaultLayout() {
        return R.layout.layout_user_photo_message;
    }

    /**
     * Fails if message or listener was set after the model went into the controller.
     */
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, UserPhotoMessageEpoxyModel.UserPhotoMessageHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Kept consistent with equals: the callback adds only 1 or 0, never its own hash. With a super
     * hash of 0, a null message and a listener set, the result is 1. Int overflow wraps silently.
     */
    public int hashCode() {
        int i = super.hashCode();
        return (((((i * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.message != null ? this.message.hashCode() : 0)) * 31 +
                (this.callback != null ? 1 : 0);
    }

    public UserPhotoMessageModel hide() {
        super.hide();
        return this;
    }

    public UserPhotoMessageModel id(long id) {
        super.id(id);
        return this;
    }

    public UserPhotoMessageModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public UserPhotoMessageModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public UserPhotoMessageModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public UserPhotoMessageModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public UserPhotoMessageModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public UserPhotoMessageModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation runs before the write so Epoxy can reject a change once the model has been added.
     */
    public UserPhotoMessageModel setListener(SignupCallback callback) {
        onMutation();
        this.callback = callback;
        return this;
    }

    public UserPhotoMessageModel setMessage(PubnubMessage message) {
        onMutation();
        this.message = message;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UserPhotoMessageEpoxyModel.UserPhotoMessageHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public void onVisibilityStateChanged(int visibilityState, UserPhotoMessageEpoxyModel.UserPhotoMessageHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The callback field is printed under the label "listener".
     */
    public String toString() {
        return "UserPhotoMessageEpoxyModel_{message=" + this.message + ", listener=" + this.callback + "}" + super.toString();
    }

    /**
     * Both fields are cleared before the base reset, so a reused model starts with no message and
     * no listener.
     */
    public UserPhotoMessageModel reset() {
        this.message = null;
        this.callback = null;
        super.reset();
        return this;
    }

    public UserPhotoMessageModel show() {
        super.show();
        return this;
    }

    public UserPhotoMessageModel show(boolean show) {
        super.show(show);
        return this;
    }

    public UserPhotoMessageModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public void unbind(UserPhotoMessageEpoxyModel.UserPhotoMessageHolder holder) {
        super.unbind(holder);
    }
}
