package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.listeners.ECardDownloadListener;

/**
 * Policy button model built on PolicyButtonModel. Its setters write the parent's url and listener
 * fields directly.
 */
public class ViewPolicySalientButtonModel extends PolicyButtonModel implements GeneratedModel<PolicyButtonModel.PolicyButtonHolder> {

    @Override public void unbind(PolicyButtonModel.PolicyButtonHolder holder) {
        super.unbind(holder);
    }

    public ViewPolicySalientButtonModel setUrl(String url) {
        // The mutation check precedes the write to the parent field, so a late change is reported
        // before the url moves.
        onMutation();
        super.url = url;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model is added first, then its hash is recorded for the pre-bind and post-bind
        // checks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ViewPolicySalientButtonModel)) return false;
        if (!super.equals(o)) return false;
        ViewPolicySalientButtonModel that = (ViewPolicySalientButtonModel) o;
        // The listener is compared with equals. A listener rebuilt on every build makes
        // consecutive models unequal and forces a rebind.
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) return false;
        // A null url equals only another null url. An empty string counts as a different value.
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These zero terms multiply the running value by 31 without changing which models are
        // equal.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        // A null listener or a null url adds 0, consistent with equals treating two nulls as the
        // same.
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    @Override
    protected PolicyButtonHolder createNewHolder(ViewParent parent) {
        return new PolicyButtonHolder();
    }

    @Override
    public void handlePostBind(PolicyButtonHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyController, PolicyButtonHolder holder, int position) {
        // Fails if setUrl or setListener ran between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override public ViewPolicySalientButtonModel hide() {
        super.hide();
        return this;
    }

    @Override public ViewPolicySalientButtonModel id(long id) {
        super.id(id);
        return this;
    }

    @Override public ViewPolicySalientButtonModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override public ViewPolicySalientButtonModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override public ViewPolicySalientButtonModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override public ViewPolicySalientButtonModel id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override public ViewPolicySalientButtonModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override public ViewPolicySalientButtonModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public ViewPolicySalientButtonModel setListener(ECardDownloadListener listener) {
        onMutation();
        super.listener = listener;
        return this;
    }

    @Override
    public String toString() {
        return "ViewPolicySalientButtonEpoxyModel_{"
                + "listener=" + listener
                + ", url=" + url
                + "}" + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PolicyButtonHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PolicyButtonHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override public ViewPolicySalientButtonModel reset() {
        // The parent fields are cleared before the base reset, so a reused model keeps neither the
        // old url nor the old listener.
        super.listener = null;
        super.url = null;
        super.reset();
        return this;
    }

    @Override public ViewPolicySalientButtonModel show() {
        super.show();
        return this;
    }

    @Override public ViewPolicySalientButtonModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override public ViewPolicySalientButtonModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
