package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.pojo.FitternityUserInfo;

/**
 * Model for UserDetailEpoxyModel.Holder rows. Its only own value, userInfo, is read and written
 * through the parent's setUserInfo and getUserInfo, not through a field here.
 */
public class UserDetailInfoEpoxyModel extends UserDetailEpoxyModel implements GeneratedModel<UserDetailEpoxyModel.Holder>{

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This runs after super.addTo and records the hash that the bind checks compare with. Call
        // setUserInfo2 before addTo.
        addWithDebugValidation(controller);
    }


    public UserDetailInfoEpoxyModel setUserInfo2(FitternityUserInfo userInfo) {
        // The mutation check runs before the parent's setter, so a rejected change never reaches
        // it.
        this.onMutation();
        super.setUserInfo(userInfo);
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final UserDetailEpoxyModel.Holder object, final int position) {
        // This fails if getUserInfo() returns a different value than it did at addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final UserDetailEpoxyModel.Holder object, int position) {
        // Bind code must not change userInfo, or this check fails.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(UserDetailEpoxyModel.Holder object) {
        super.unbind(object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
        UserDetailEpoxyModel.Holder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth,
        UserDetailEpoxyModel.Holder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public UserDetailInfoEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public UserDetailInfoEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserDetailInfoEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserDetailInfoEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserDetailInfoEpoxyModel id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public UserDetailInfoEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UserDetailInfoEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UserDetailInfoEpoxyModel spanSizeOverride(
        com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public UserDetailInfoEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UserDetailInfoEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public UserDetailInfoEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UserDetailInfoEpoxyModel reset() {
        // userInfo is cleared through the parent's setter, with no mutation check here.
        super.setUserInfo(null);
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "UserDetailEpoxyModel_{" +
            "userInfo=" + getUserInfo() +
            "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof UserDetailInfoEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        UserDetailInfoEpoxyModel that = (UserDetailInfoEpoxyModel) o;

        // Both sides are read through getUserInfo(). A null value equals only another null.
        if (getUserInfo() != null ? !getUserInfo().equals(that.getUserInfo()) : that.getUserInfo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant zero terms
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // userInfo is the only value added after the four zero terms, which scale super.hashCode()
        // by 31^4 = 923521.
        result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is used when layout() is not called on the model.
        return R.layout.user_details;
    }

    @Override
    protected UserDetailEpoxyModel.Holder createNewHolder(ViewParent parent) {
        return new UserDetailEpoxyModel.Holder();
    }
}
