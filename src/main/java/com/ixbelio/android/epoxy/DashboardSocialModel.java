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
 * Epoxy model for the dashboard social card. Setters block changes once the model is added, and
 * equals and hashCode decide when the row is rebound.
 */
public class DashboardSocialModel extends DashboardSocialEpoxyModel
        implements GeneratedModel<DashboardSocialEpoxyModel.DashboardSocilaEpoxyHolder> {
    /**
     * super.addTo attaches the model first. addWithDebugValidation then records its state so the
     * bind checks below can detect later changes.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public DashboardSocialModel setContext(Context context) {
        // onMutation runs before the write, so a change to a model already added to a controller
        // is rejected before any field changes.
        onMutation();
        this.context = context;
        return this;
    }

    /**
     * Epoxy's diff uses this to decide whether the row must rebind. Any differing field, including
     * a different Context instance, counts as a change.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DashboardSocialModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DashboardSocialEpoxyModel that = (DashboardSocialModel) o;
        DashBoardElement element = this.element;
        if (element != null ? !element.equals(that.element) : that.element != null) {
            return false;
        }
        Context context = this.context;
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        ScreenActionCallback listener = this.listener;
        ScreenActionCallback otherListener = that.listener;
        // If the callback type keeps identity equality, a callback built fresh on each build never
        // matches, so the row rebinds every time.
        if (listener != null ? !listener.equals(otherListener) : otherListener != null) {
            return false;
        }
        return true;
    }

    @Override
    protected DashboardSocialEpoxyModel.DashboardSocilaEpoxyHolder createNewHolder(ViewParent parent) {
        return new DashboardSocialEpoxyModel.DashboardSocilaEpoxyHolder();
    }

    public DashboardSocialModel setDashBoardElement(DashBoardElement element) {
        onMutation();
        this.element = element;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_dashboard_social;
    }

    /**
     * Runs after bind and rejects any field change made during the bind call itself.
     */
    @Override
    public void handlePostBind(DashboardSocialEpoxyModel.DashboardSocilaEpoxyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Must stay in step with equals, with the same fields. Four constant zero terms after the base
     * hash only multiply it by 31^4. Int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        DashBoardElement element = this.element;
        int withElement = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (element != null ? element.hashCode() : 0)) * 31;
        Context context = this.context;
        int withContext = (withElement + (context != null ? context.hashCode() : 0)) * 31;
        ScreenActionCallback listener = this.listener;
        return withContext + (listener != null ? listener.hashCode() : 0);
    }

    /**
     * Rejects changes made after the model was added but before it was bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DashboardSocialEpoxyModel.DashboardSocilaEpoxyHolder holder,
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public DashboardSocialModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DashboardSocialModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DashboardSocialModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DashboardSocialModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DashboardSocialModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DashboardSocialModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DashboardSocialModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DashboardSocialModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public DashboardSocialModel setListener(ScreenActionCallback listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            DashboardSocialEpoxyModel.DashboardSocilaEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DashboardSocialEpoxyModel.DashboardSocilaEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public String toString() {
        return "DashboardSocialModel{dashBoardElement=" + element + ", context=" + context + ", listener=" + listener + "}"
                + super.toString();
    }

    /**
     * Clears this class's fields before the base reset, so a reused instance starts with no
     * element, context or listener.
     */
    @Override
    public DashboardSocialModel reset() {
        element = null;
        context = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public DashboardSocialModel show() {
        super.show();
        return this;
    }

    @Override
    public DashboardSocialModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DashboardSocialModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(DashboardSocialEpoxyModel.DashboardSocilaEpoxyHolder holder) {
        super.unbind(holder);
    }
}
