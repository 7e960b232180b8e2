package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;

/**
 * Epoxy model for a user file message row. Diffing and the bind checks depend on the stored
 * message alone, beyond the base model state.
 */
public class UserFileMessageModelBuilder extends UserFIleMessageEpoxyModel
        implements GeneratedModel<UserFIleMessageEpoxyModel.UserFileMessageHolder> {
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Registers first, then records the state used by the pre-bind and post-bind checks.
        addWithDebugValidation(epoxyController);
    }

    @Override
    protected UserFIleMessageEpoxyModel.UserFileMessageHolder createNewHolder(ViewParent viewParent) {
        return new UserFIleMessageEpoxyModel.UserFileMessageHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserFileMessageModelBuilder)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        UserFIleMessageEpoxyModel uSerFIleMessageEpoxyModel = (UserFileMessageModelBuilder) obj;
        uSerFIleMessageEpoxyModel.getClass();
        PubnubMessage pubnubMessage = this.message;
        PubnubMessage pubnubMessage2 = uSerFIleMessageEpoxyModel.message;
        if (pubnubMessage != null) {
            // Equality uses whatever PubnubMessage.equals defines. Two null messages are equal,
            // and null never equals non-null.
            if (!pubnubMessage.equals(pubnubMessage2)) {
                return false;
            }
        } else if (pubnubMessage2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(UserFIleMessageEpoxyModel.UserFileMessageHolder userFileMessageHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, UserFIleMessageEpoxyModel.UserFileMessageHolder userFileMessageHolder, int i) {
        // Reports the position i when a setter changed the model between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_user_file_message;
    }

    @Override
    public UserFileMessageModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        PubnubMessage pubnubMessage = this.message;
        // With the four zero slots this is super.hashCode() times 28629151 (31^5), plus the
        // message hash. It matches equals, which also uses only the base state and message.
        return hashCode + (pubnubMessage != null ? pubnubMessage.hashCode() : 0);
    }

    @Override
    public UserFileMessageModelBuilder id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public UserFileMessageModelBuilder id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public UserFileMessageModelBuilder id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public UserFileMessageModelBuilder id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public UserFileMessageModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public UserFileMessageModelBuilder id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public UserFileMessageModelBuilder layout(int i) {
        super.layout(i);
        return this;
    }

    /**
     * Only the reference is stored. onMutation guards reassignment, not changes made inside the
     * message object afterwards.
     */
    public UserFileMessageModelBuilder setMessage(PubnubMessage message) {
        onMutation();
        this.message = message;
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, UserFIleMessageEpoxyModel.UserFileMessageHolder userFileMessageHolder) {
        super.onVisibilityChanged(f, f2, i, i2, userFileMessageHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, UserFIleMessageEpoxyModel.UserFileMessageHolder userFileMessageHolder) {
        super.onVisibilityStateChanged(i, userFileMessageHolder);
    }

    @Override
    public UserFileMessageModelBuilder reset() {
        // The message is dropped before super.reset() so that nothing from the previous use stays
        // with the model.
        this.message = null;
        super.reset();
        return this;
    }

    @Override
    public UserFileMessageModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        return "UserFIleMessageEpoxyModel_{message=" + this.message + "}" + super.toString();
    }

    @Override
    public UserFileMessageModelBuilder show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public UserFileMessageModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(UserFIleMessageEpoxyModel.UserFileMessageHolder userFileMessageHolder) {
        super.unbind(userFileMessageHolder);
    }
}
