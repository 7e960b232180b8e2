package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;
import app.ui.listeners.SignupCallback;

/**
 * Epoxy model for a message carrying several user photos, bound into
 * layout_multiple_user_photo_placeholder_message.
 */
public class UserMultiplePhotoMessageModel extends UserMultiplePhotoMessageEpoxyModel implements GeneratedModel<UserMultiplePhotoMessageEpoxyModel.UserPhotoMessageHolder> {
    @Override
    public UserMultiplePhotoMessageModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UserMultiplePhotoMessageModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public UserMultiplePhotoMessageModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public UserMultiplePhotoMessageModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public UserMultiplePhotoMessageModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public UserMultiplePhotoMessageModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public UserMultiplePhotoMessageModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public UserMultiplePhotoMessageModel layout(int i) {
        super.layout(i);
        return this;
    }

    public UserMultiplePhotoMessageModel setListener(SignupCallback signupCallback) {
        // The listener counts only by presence in equals and hashCode. Replacing one non-null
        // callback with another leaves the model equal, so Epoxy sees no change.
        onMutation();
        this.listener = signupCallback;
        return this;
    }

    public UserMultiplePhotoMessageModel setMessage(PubnubMessage pubnubMessage) {
        onMutation();
        this.message = pubnubMessage;
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, UserMultiplePhotoMessageEpoxyModel.UserPhotoMessageHolder userPhotoMessageHolder) {
        super.onVisibilityChanged(f, f2, i, i2, userPhotoMessageHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, UserMultiplePhotoMessageEpoxyModel.UserPhotoMessageHolder userPhotoMessageHolder) {
        super.onVisibilityStateChanged(i, userPhotoMessageHolder);
    }

    @Override
    public UserMultiplePhotoMessageModel reset() {
        this.message = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public UserMultiplePhotoMessageModel show() {
        super.show();
        return this;
    }

    @Override
    public UserMultiplePhotoMessageModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public UserMultiplePhotoMessageModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(UserMultiplePhotoMessageEpoxyModel.UserPhotoMessageHolder userPhotoMessageHolder) {
        super.unbind(userPhotoMessageHolder);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // Adds to the controller first, then registers the check that state stays fixed from add
        // to bind.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserMultiplePhotoMessageModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        UserMultiplePhotoMessageModel userMultiplePhotoMessageModel = (UserMultiplePhotoMessageModel) obj;
        PubnubMessage pubnubMessage = this.message;
        if (pubnubMessage == null ? userMultiplePhotoMessageModel.message != null : !pubnubMessage.equals(userMultiplePhotoMessageModel.message)) {
            return false;
        }
        if ((this.listener == null) != (userMultiplePhotoMessageModel.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_multiple_user_photo_placeholder_message;
    }

    @Override
    public int hashCode() {
        // Worked: hash = (h·31^5 + m)·31 + (listener set ? 1 : 0), where h is the superclass hash
        // and m the message hash. Two models that differ only in whether a listener is set differ
        // by exactly 1.
        int hashCode = super.hashCode() * 31;
        int i = 0;
        PubnubMessage pubnubMessage = this.message;
        int hashCode2 = (((((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (pubnubMessage != null ? pubnubMessage.hashCode() : 0)) * 31;
        if (this.listener != null) {
            i = 1;
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("UserMultiplePhotoMessageEpoxyModel_{message=");
        s.append(this.message);
        s.append(", listener=");
        s.append(this.listener);
        s.append("}");
        s.append(super.toString());
        return s.toString();
    }

    @Override
    protected UserMultiplePhotoMessageEpoxyModel.UserPhotoMessageHolder createNewHolder(ViewParent viewParent) {
        return new UserMultiplePhotoMessageEpoxyModel.UserPhotoMessageHolder();
    }

    @Override
    public void handlePostBind(UserMultiplePhotoMessageEpoxyModel.UserPhotoMessageHolder userPhotoMessageHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, UserMultiplePhotoMessageEpoxyModel.UserPhotoMessageHolder userPhotoMessageHolder, int i) {
        // Fails when a setter ran between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }
}
