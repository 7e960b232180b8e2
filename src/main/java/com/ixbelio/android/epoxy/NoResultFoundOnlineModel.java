package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Model for the no-result view inflated from no_result_found_layout_online. It has no fields of
 * its own, so equality and hashing depend only on the superclass state.
 */
public class NoResultFoundOnlineModel extends NoResultFoundEpoxyModel
        implements GeneratedModel<NoResultFoundEpoxyModel.NewDashboardTitleEpoxyHolder> {

    @Override
    public void addTo(EpoxyController epoxyController) {
        // super.addTo runs first so the model is attached before addWithDebugValidation records
        // its state. The bind hooks below compare against that recorded state.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    protected com.ixbelio.android.epoxy.NoResultFoundEpoxyModel.NewDashboardTitleEpoxyHolder createNewHolder(
            ViewParent parent) {
        // The holder takes no arguments and the parent view is not used.
        return new com.ixbelio.android.epoxy.NoResultFoundEpoxyModel.NewDashboardTitleEpoxyHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // A bare NoResultFoundEpoxyModel never equals this model, even when its superclass state
        // is the same.
        if (!(o instanceof NoResultFoundOnlineModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(NewDashboardTitleEpoxyHolder object, int position) {
        // Fails if binding itself changed the model's state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, NewDashboardTitleEpoxyHolder holder, int position) {
        // Fails if the model was changed after being added but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being" +
                " bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.no_result_found_layout_online;
    }

    @Override
    public NoResultFoundOnlineModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        // Each zero step only multiplies by 31, so the result is super.hashCode() times 31^4 =
        // 923521, wrapping on int overflow. For example, 2 gives 1847042.
        int result = super.hashCode();
        // four slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public NoResultFoundOnlineModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NoResultFoundOnlineModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NoResultFoundOnlineModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NoResultFoundOnlineModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NoResultFoundOnlineModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public NoResultFoundOnlineModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NoResultFoundOnlineModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int
            visibleWidth, NewDashboardTitleEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NewDashboardTitleEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public NoResultFoundOnlineModel reset() {
        super.reset();
        return this;
    }

    @Override
    public NoResultFoundOnlineModel show() {
        super.show();
        return this;
    }

    @Override
    public NoResultFoundOnlineModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public String toString() {
        return "NoResultFoundEpoxyModel_{"
                + "}"
                + super.toString();
    }

    @Override
    public NoResultFoundOnlineModel spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(NewDashboardTitleEpoxyHolder holder) {
        super.unbind(holder);
    }
}
