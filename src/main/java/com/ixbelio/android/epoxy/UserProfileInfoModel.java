package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.melsania.helper.model.UserInfo;

import app.ui.listeners.StringCallback;

/**
 * Epoxy model for the user-details block. Its state is userInfo and listener, both compared in
 * equals and mixed into hashCode.
 */
public class UserProfileInfoModel extends UserProfileEpoxyModel implements GeneratedModel<UserProfileEpoxyModel.UserProfileEpoxyHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        // Adding first lets addWithDebugValidation record the state that the pre- and post-bind
        // checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected UserProfileEpoxyModel.UserProfileEpoxyHolder createNewHolder(ViewParent viewParent) {
        return new UserProfileEpoxyModel.UserProfileEpoxyHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserProfileInfoModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The instanceof check above guarantees this cast.
        UserProfileEpoxyModel userProfileEpoxyModel = (UserProfileInfoModel) obj;
        UserInfo userInfo = this.userInfo;
        UserInfo otherUserInfo = userProfileEpoxyModel.userInfo;
        if (userInfo != null) {
            // Equality depends on UserInfo.equals. Unless UserInfo defines its own, only the same
            // instance matches, and a freshly built UserInfo makes the model differ and rebind.
            if (!userInfo.equals(otherUserInfo)) {
                return false;
            }
        } else if (otherUserInfo != null) {
            return false;
        }
        StringCallback stringCallback = this.listener;
        StringCallback otherStringCallback = userProfileEpoxyModel.listener;
        if (stringCallback != null) {
            // The same applies to the callback: a new StringCallback instance counts as a change
            // unless its type defines equality.
            if (!stringCallback.equals(otherStringCallback)) {
                return false;
            }
        } else if (otherStringCallback != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(UserProfileEpoxyModel.UserProfileEpoxyHolder userProfileEpoxyHolder, int position) {
        // Throws if hashCode moved away from the value recorded at addTo while binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, UserProfileEpoxyModel.UserProfileEpoxyHolder userProfileEpoxyHolder, int position) {
        // Catches changes made after addTo but before bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_user_details;
    }

    @Override
    public UserProfileInfoModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        // The result is super.hashCode()·31^5 + userInfo hash·31 + listener hash. With super 0, a
        // userInfo hash of 10 and no listener, that is 310.
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        UserInfo userInfo = this.userInfo;
        int listenerHash = 0;
        int result = (hashCode + (userInfo != null ? userInfo.hashCode() : 0)) * 31;
        StringCallback stringCallback = this.listener;
        if (stringCallback != null) {
            listenerHash = stringCallback.hashCode();
        }
        return result + listenerHash;
    }

    @Override
    public UserProfileInfoModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserProfileInfoModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserProfileInfoModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public UserProfileInfoModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public UserProfileInfoModel id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public UserProfileInfoModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public UserProfileInfoModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UserProfileEpoxyModel.UserProfileEpoxyHolder userProfileEpoxyHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, userProfileEpoxyHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, UserProfileEpoxyModel.UserProfileEpoxyHolder userProfileEpoxyHolder) {
        super.onVisibilityStateChanged(visibilityState, userProfileEpoxyHolder);
    }

    @Override
    public UserProfileInfoModel reset() {
        // Both fields are cleared before super.reset() so a reset model equals a fresh one.
        this.userInfo = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public UserProfileInfoModel show() {
        super.show();
        return this;
    }

    @Override
    public UserProfileInfoModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public String toString() {
        return "UserProfileEpoxyModel_{userInfo=" + this.userInfo + ", userAccountListener=" + this.listener + "}" + super.toString();
    }

    @Override
    public UserProfileInfoModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(UserProfileEpoxyModel.UserProfileEpoxyHolder userProfileEpoxyHolder) {
        super.unbind(userProfileEpoxyHolder);
    }

    /**
     * The setter name differs from the field: this writes listener, which toString labels
     * userAccountListener.
     */
    public UserProfileInfoModel setUserAccountListener(StringCallback stringCallback) {
        onMutation();
        this.listener = stringCallback;
        return this;
    }

    public UserProfileInfoModel setUserInfo(UserInfo userInfo) {
        // onMutation() runs before the write so a change to an already-added model can be refused.
        onMutation();
        this.userInfo = userInfo;
        return this;
    }
}
