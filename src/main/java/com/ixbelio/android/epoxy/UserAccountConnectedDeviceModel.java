package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbelio.android.R;
import com.ixbelio.android.presenter.FitbitRevokePresenter;
import com.melsania.helper.model.UserInfo;

import app.ui.listeners.StringCallback;

/**
 * Each setter goes through onMutation() first, so fields can be changed only until the model is
 * added to a controller.
 */
public class UserAccountConnectedDeviceModel extends UserAccountConnectedDeviceEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<UserAccountConnectedDeviceEpoxyModel.UserAccountConnectedDeviceEpoxyHolder> {
    @NonNull
    public UserAccountConnectedDeviceModel setUserAccountListener(
            StringCallback userAccountListener) {
        // This must come before the assignment so a late change is rejected before the field is
        // touched.
        onMutation();
        this.deviceHelper = userAccountListener;
        return this;
    }

    @NonNull
    public UserAccountConnectedDeviceModel setUserAccountPresenter(
            FitbitRevokePresenter userAccountPresenter) {
        onMutation();
        this.presenter = userAccountPresenter;
        return this;
    }

    @NonNull
    public UserAccountConnectedDeviceModel setUserInfo(UserInfo userInfo) {
        onMutation();
        this.userInfo = userInfo;
        return this;
    }

    @Override
    public void addTo(@NonNull com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // The state captured here is what the pre-bind and post-bind checks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only this concrete type matches, so a bare UserAccountConnectedDeviceEpoxyModel is never
        // equal to it.
        if (!(o instanceof UserAccountConnectedDeviceModel)) return false;
        if (!super.equals(o)) return false;
        UserAccountConnectedDeviceEpoxyModel that = (UserAccountConnectedDeviceModel) o;
        if (fitbitEnabled != that.fitbitEnabled) return false;
        if (userInfo != null ? !userInfo.equals(that.userInfo) : that.userInfo != null)
            return false;
        if (deviceHelper != null ? !deviceHelper.equals(that.deviceHelper) : that.deviceHelper != null)
            return false;
        // The listener and the presenter are both compared with equals. Passing new instances on
        // each build makes the model unequal every time and forces a rebind.
        return !(presenter != null ? !presenter.equals(that.presenter) : that.presenter != null);
    }

    @Override
    protected int getDefaultLayout() {
        // This layout applies unless layout() overrides it.
        return R.layout.account_connected_device;
    }

    @Override
    protected UserAccountConnectedDeviceEpoxyHolder createNewHolder(ViewParent parent) {
        return new UserAccountConnectedDeviceEpoxyHolder();
    }

    @Override
    public int hashCode() {
        // The fields here mirror equals. For example, with a super hash of 2 and isFitBitEnabled
        // true, the result is 2 * 923521 * 31 + 1 = 57258303 before userInfo is added.
        int result = super.hashCode();
        // four slots that always hash to 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (fitbitEnabled ? 1 : 0);
        result = 31 * result + (userInfo != null ? userInfo.hashCode() : 0);
        result = 31 * result + (deviceHelper != null ? deviceHelper.hashCode() : 0);
        result = 31 * result + (presenter != null ? presenter.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePostBind(@NonNull UserAccountConnectedDeviceEpoxyHolder holder, int position) {
        // A setter called from bind code changes the recorded state and fails this check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder eadView, UserAccountConnectedDeviceEpoxyHolder holder, int position) {
        // Catches changes made between addTo and the first bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
                + "and being bound.", position);
    }

    @NonNull
    @Override
    public UserAccountConnectedDeviceModel hide() {
        super.hide();
        return this;
    }

    @NonNull
    @Override
    public UserAccountConnectedDeviceModel id(long id) {
        // This only narrows the return type so that calls can chain on the concrete type.
        super.id(id);
        return this;
    }

    @NonNull
    @Override
    public UserAccountConnectedDeviceModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @NonNull
    @Override
    public UserAccountConnectedDeviceModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @NonNull
    @Override
    public UserAccountConnectedDeviceModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @NonNull
    @Override
    public UserAccountConnectedDeviceModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @NonNull
    @Override
    public UserAccountConnectedDeviceModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @NonNull
    public UserAccountConnectedDeviceModel setFitBitEnabled(boolean isFitBitEnabled) {
        onMutation();
        this.fitbitEnabled = isFitBitEnabled;
        return this;
    }

    @NonNull
    @Override
    public UserAccountConnectedDeviceModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight, int totalViewVisibleWidth, UserAccountConnectedDeviceEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, holder);
    }

    @Override
    public String toString() {
        return "UserAccountConnectedDeviceEpoxyModel_{"
                + "isFitBitEnabled=" + fitbitEnabled
                + ", userInfo=" + userInfo
                + ", userAccountListener=" + deviceHelper
                + ", userAccountPresenter=" + presenter
                + "}" + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, UserAccountConnectedDeviceEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    @NonNull
    public UserAccountConnectedDeviceModel reset() {
        // This restores the defaults without onMutation(), and then the base class clears its own
        // state.
        this.fitbitEnabled = false;
        this.userInfo = null;
        this.deviceHelper = null;
        this.presenter = null;
        super.reset();
        return this;
    }

    @NonNull
    @Override
    public UserAccountConnectedDeviceModel show() {
        super.show();
        return this;
    }

    @NonNull
    @Override
    public UserAccountConnectedDeviceModel show(boolean show) {
        super.show(show);
        return this;
    }

    @NonNull
    @Override
    public UserAccountConnectedDeviceModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(UserAccountConnectedDeviceEpoxyHolder holder) {
        super.unbind(holder);
    }
}
