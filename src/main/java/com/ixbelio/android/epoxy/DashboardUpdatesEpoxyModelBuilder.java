package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

import app.ui.listeners.ScreenActionCallback;

/**
 * Model for the dashboard updates card. Its only own state is the listener, so equality and
 * hashing beyond the base state turn on that callback alone.
 */
public class DashboardUpdatesEpoxyModelBuilder extends DashboardUpdatesEpoxyModel implements GeneratedModel<DashboardUpdatesEpoxyModel.DashboardUpdatesEpoxyHolder>
{

    /**
     * The view parent is not used; every holder starts empty and is filled when bound.
     */
    @Override
    protected DashboardUpdatesEpoxyModel.DashboardUpdatesEpoxyHolder createNewHolder(ViewParent viewParent) {
        return new DashboardUpdatesEpoxyModel.DashboardUpdatesEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_dashboard_updates;
    }

    /**
     * Super runs first so the model is in the controller before the debug step records its state;
     * later changes can then be caught.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }
    @Override
    public DashboardUpdatesEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(DashboardUpdatesEpoxyModel.DashboardUpdatesEpoxyHolder holder) {
        super.unbind(holder);
    }
    /**
     * Clears the listener before the base state and returns this, so a cleared model can be filled
     * again in one chain.
     */
    @Override
    public DashboardUpdatesEpoxyModelBuilder reset() {
        this.presenter = null;
        super.reset();
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DashboardUpdatesEpoxyModelBuilder)) return false;
        if (!super.equals(o)) return false;
        DashboardUpdatesEpoxyModelBuilder that = (DashboardUpdatesEpoxyModelBuilder) o;
        // Null-safe: two null listeners match. A callback without its own equals compares by
        // identity.
        if (presenter != null ? !presenter.equals(that.presenter) : that.presenter != null) {
            return false;
        }
        return true;
    }

    /**
     * The hash covers the same fields as equals, so equal models hash alike. Example: a base hash
     * of 2 and a null listener give 2 × 31^5 = 57,258,302.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four slots that always hash to zero
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (presenter != null ? presenter.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DashboardUpdatesEpoxyModel_{" +
                "listener=" + presenter +
                "}" + super.toString();
    }

    @Override
    public DashboardUpdatesEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public DashboardUpdatesEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public DashboardUpdatesEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * These overrides only narrow the return type, so chained calls keep the builder's setters.
     */
    @Override
    public DashboardUpdatesEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DashboardUpdatesEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DashboardUpdatesEpoxyModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DashboardUpdatesEpoxyModelBuilder id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DashboardUpdatesEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DashboardUpdatesEpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DashboardUpdatesEpoxyModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    /**
     * onMutation runs before the assignment, so a model already added to a controller can be
     * stopped before its state changes.
     */
    public DashboardUpdatesEpoxyModelBuilder setListener(ScreenActionCallback listener) {
        onMutation();
        this.presenter = listener;
        return this;
    }

    /**
     * Fails if the hash differs from the one recorded when the model was added.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder eh, DashboardUpdatesEpoxyModel.DashboardUpdatesEpoxyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DashboardUpdatesEpoxyModel.DashboardUpdatesEpoxyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DashboardUpdatesEpoxyModel.DashboardUpdatesEpoxyHolder view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DashboardUpdatesEpoxyModel.DashboardUpdatesEpoxyHolder view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

}
