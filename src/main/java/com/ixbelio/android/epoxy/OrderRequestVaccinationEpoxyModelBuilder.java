package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import app.dashboard.VaccinationDashboardModel;
import com.ixbelio.android.model.VaccinationStatusCard;

/**
 * Concrete model for {@link OrderRequestVaccinationEpoxyModel}: fluent attribute setters,
 * value-based equals/hashCode and bind-state validation.
 */
public class OrderRequestVaccinationEpoxyModelBuilder extends OrderRequestVaccinationEpoxyModel implements com.airbnb.epoxy.GeneratedModel<OrderRequestVaccinationEpoxyModel.Holder>{

    /**
     * Each override narrows the return type to this class, so a chain that starts with id(...) can
     * still reach setCard and setListener.
     */
    @Override
    public OrderRequestVaccinationEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OrderRequestVaccinationEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OrderRequestVaccinationEpoxyModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OrderRequestVaccinationEpoxyModelBuilder id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public OrderRequestVaccinationEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OrderRequestVaccinationEpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OrderRequestVaccinationEpoxyModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation() runs before the assignment so the base model can reject a change made after the
     * model was added to a controller.
     */
    public OrderRequestVaccinationEpoxyModelBuilder setCard(VaccinationStatusCard card) {onMutation(); this.card = card; return this;}
    public OrderRequestVaccinationEpoxyModelBuilder setListener(VaccinationDashboardModel.VaccinationDashboardListener listener) {onMutation(); this.listener = listener; return this;}

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eventHandler, final Holder holder, final int position) {
        // Compares the current hashCode with the one recorded in addTo, so a setter called between
        // adding and binding fails here with this adapter position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final Holder holder, final int position) {
        // The same check after binding, so a setter called from inside bind gets its own message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public OrderRequestVaccinationEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public OrderRequestVaccinationEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OrderRequestVaccinationEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrderRequestVaccinationEpoxyModelBuilder)) return false;
        if (!super.equals(o)) return false;
        OrderRequestVaccinationEpoxyModelBuilder that = (OrderRequestVaccinationEpoxyModelBuilder) o;
        if (card != null ? !card.equals(that.card) : that.card != null) return false;
        // The listener counts only by whether it is set, so swapping one non-null listener for
        // another keeps the models equal and does not by itself cause a rebind.
        if ((listener == null) != (that.listener == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // constant zero slots preserved in the hash sequence
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // With a base hash h, the four zero slots leave h * 923521 (31^4). Removing them changes
        // every hash but no equals result.
        result = 31 * result + (card != null ? card.hashCode() : 0);
        // Adds 1 or 0 so the hash follows equals, which compares the listener only by null-ness.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderRequestVaccinationEpoxyModel_{" +
                "card=" + card +
                ", listener=" + listener +
                "}" + super.toString();
    }

    @Override
    public OrderRequestVaccinationEpoxyModelBuilder reset() {
        // The fields are cleared before super.reset() so a reused instance carries no card or
        // listener.
        card = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public OrderRequestVaccinationEpoxyModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCache) {
        super.addTo(modelCache);
        // Runs after super.addTo and records the controller and the state hash that handlePreBind
        // and handlePostBind compare against.
        addWithDebugValidation(modelCache);
    }
}
