package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.DashBoardElement;
import app.ui.listeners.ScreenActionCallback;

/**
 * Row model for a dashboard card built from a DashBoardElement. Every field a setter writes also
 * feeds equals and hashCode: Epoxy diffs rows by equals and checks for unchanged state by hash.
 */
public class DashboardMetabolicTaskEpoxyModel extends DashboardMetabolicEpoxyModel
        implements GeneratedModel<DashboardMetabolicEpoxyModel.DashboardMetabolicEpoxyHolder> {
    @Override
    public void addTo(EpoxyController modelCollector) {
        // super.addTo adds the model first. addWithDebugValidation then records this model's
        // state, which the pre-bind and post-bind checks compare against, so no setter may run
        // after this point.
        super.addTo(modelCollector);
        this.addWithDebugValidation(modelCollector);
    }

    public DashboardMetabolicTaskEpoxyModel setCardDirective(DashBoardElement dashBoardElement) {
        // onMutation runs before the write, so a change made after the model joined a controller
        // fails here instead of leaving the list out of step.
        this.onMutation();
        this.element = dashBoardElement;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DashboardMetabolicTaskEpoxyModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            DashboardMetabolicEpoxyModel model = (DashboardMetabolicTaskEpoxyModel) other;
            model.getClass();
            if (this.context != null) {
                if (!this.context.equals(model.context)) {
                    return false;
                }
            } else if (model.context != null) {
                return false;
            }

            // The listener is compared with equals. A new callback instance on each build makes
            // the model unequal, so the row is rebound.
            if (this.listener != null) {
                if (!this.listener.equals(model.listener)) {
                    return false;
                }
            } else if (model.listener != null) {
                return false;
            }

            if (this.element != null) {
                if (!this.element.equals(model.element)) {
                    return false;
                }
            } else if (model.element != null) {
                return false;
            }
            return true;
        }
    }

    public DashboardMetabolicTaskEpoxyModel setContext(Context context) {
        this.onMutation();
        this.context = context;
        return this;
    }

    @Override
    protected DashboardMetabolicEpoxyHolder createNewHolder(ViewParent parent) {
        return new DashboardMetabolicEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.dashboard_metabolic_task;
    }

    @Override
    public void handlePostBind(DashboardMetabolicEpoxyHolder holder, int position) {
        // Catches a setter called from inside bind, which would leave the state recorded at add
        // time stale.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        int contextHash = this.context != null ? this.context.hashCode() : 0;
        int listenerHash = this.listener != null ? this.listener.hashCode() : 0;
        int elementHash = this.element != null ? this.element.hashCode() : 0;
        // The four zero terms add nothing but still multiply by 31. Example: with super.hashCode()
        // of 1 and all three fields null, the result is 31^7, which wraps in int to 1742810335.
        return ((((((result * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + contextHash) * 31 + listenerHash) * 31 + elementHash;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DashboardMetabolicEpoxyHolder holder, int position) {
        // Fails when a setter ran after the model was added but before it was bound.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DashboardMetabolicTaskEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DashboardMetabolicTaskEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DashboardMetabolicTaskEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DashboardMetabolicTaskEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DashboardMetabolicTaskEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DashboardMetabolicTaskEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DashboardMetabolicTaskEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DashboardMetabolicTaskEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public DashboardMetabolicTaskEpoxyModel setListener(ScreenActionCallback listener) {
        this.onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DashboardMetabolicEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DashboardMetabolicEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public String toString() {
        return "DashboardMetabolicEpoxyModel_{context=" + this.context + ", listener=" + this.listener + ", cardDirective=" + this.element + "}" + super.toString();
    }

    @Override
    public DashboardMetabolicTaskEpoxyModel reset() {
        // Own fields are cleared before super.reset(), so a reused model carries nothing from an
        // earlier row.
        this.context = null;
        this.listener = null;
        this.element = null;
        super.reset();
        return this;
    }

    @Override
    public DashboardMetabolicTaskEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public DashboardMetabolicTaskEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DashboardMetabolicTaskEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(DashboardMetabolicEpoxyHolder holder) {
        super.unbind(holder);
    }
}
