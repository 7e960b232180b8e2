package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.epoxy.UserAccountEpoxyModel.UserAccountEpoxyHolder;

import app.ui.listeners.StringCallback;

/**
 * Chainable form of UserAccountEpoxyModel: the setters write the base's name and presenter fields.
 * Both fields take part in equals and hashCode, so Epoxy can tell when the model changed between
 * builds.
 */
public class UserAccountEpoxyModelBuilder extends UserAccountEpoxyModel
        implements GeneratedModel<UserAccountEpoxyModel.UserAccountEpoxyHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        // The hash taken here is the baseline that handlePreBind and handlePostBind compare
        // against, so every setter has to run before addTo.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public UserAccountEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserAccountEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserAccountEpoxyModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserAccountEpoxyModelBuilder id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UserAccountEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UserAccountEpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UserAccountEpoxyModelBuilder layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Writes the name field, which toString labels as text. onMutation comes first so that a
     * change to a model already added to a controller is refused before the field is touched.
     */
    public UserAccountEpoxyModelBuilder setText(String text) {
        onMutation();
        this.name = text;
        return this;
    }

    public UserAccountEpoxyModelBuilder setUserAccountListener(StringCallback listener) {
        onMutation();
        this.presenter = listener;
        return this;
    }

    @Override
    public UserAccountEpoxyModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected UserAccountEpoxyHolder createNewHolder(ViewParent parent) {
        return new UserAccountEpoxyHolder();
    }

    @Override
    public UserAccountEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public UserAccountEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UserAccountEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserAccountEpoxyModelBuilder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UserAccountEpoxyModelBuilder that = (UserAccountEpoxyModelBuilder) o;
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        // presenter is compared through StringCallback's own equals. Unless that type defines one,
        // a listener recreated on every build makes the model count as changed.
        if (presenter != null ? !presenter.equals(that.presenter) : that.presenter != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The base hash comes first. After the four zero slots, a base hash h reaches the field
        // terms as h * 923521 (31^4), and int overflow wraps silently.
        int result = super.hashCode();
        // four empty slots, each contributing 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (presenter != null ? presenter.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "UserAccountEpoxyModel_{"
                + "text=" + name
                + ", userAccountListener=" + presenter
                + "}"
                + super.toString();
    }

    @Override
    public void unbind(UserAccountEpoxyHolder holder) {
        super.unbind(holder);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_user_account;
    }

    @Override
    public void handlePostBind(final UserAccountEpoxyHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyController, final UserAccountEpoxyHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Unlike the setters, reset does not call onMutation. Both fields go back to null before the
     * base state is cleared.
     */
    @Override
    public UserAccountEpoxyModelBuilder reset() {
        this.name = null;
        this.presenter = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, UserAccountEpoxyHolder view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, UserAccountEpoxyHolder view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }
}
