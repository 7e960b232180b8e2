package com.melsania.pharmacy.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.pharmacy.pojo.Card;

import app.listeners.OrderActionView;

/**
 * Generated Epoxy model that adds chained setters and state validation to
 * {@link OrderRequestMedicineEpoxyModel}.
 */
public class OrderRequestMedicineEpoxyModelBuilder extends OrderRequestMedicineEpoxyModel
        implements GeneratedModel<OrderRequestMedicineEpoxyModel.Holder> {

    /**
     * Each override forwards to the base model and returns this type, so calls chain without
     * casts.
     */
    @Override
    public OrderRequestMedicineEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public OrderRequestMedicineEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OrderRequestMedicineEpoxyModelBuilder id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public OrderRequestMedicineEpoxyModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OrderRequestMedicineEpoxyModelBuilder id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OrderRequestMedicineEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OrderRequestMedicineEpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OrderRequestMedicineEpoxyModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation runs before the assignment so the base model can reject a change once the model
     * has been added to a controller. This setter returns this for chaining.
     */
    public OrderRequestMedicineEpoxyModelBuilder setListener(OrderActionView listener) {
        this.onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * Same order as setListener: the mutation check first, then the write, so a change after addTo
     * is caught, not silently bound.
     */
    public OrderRequestMedicineEpoxyModelBuilder setCard(Card card) {
        this.onMutation();
        this.card = card;
        return this;
    }
    @Override
    public OrderRequestMedicineEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public OrderRequestMedicineEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OrderRequestMedicineEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The state recorded when the model was added must still hold at bind. A setter called in
     * between fails here with this message.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final Holder holder,
                              final int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void handlePostBind(final Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    protected OrderRequestMedicineEpoxyModel.Holder createNewHolder(ViewParent parent) {
        return new OrderRequestMedicineEpoxyModel.Holder();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    /**
     * The model is added to the controller first, and validation is registered against it
     * afterwards.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);

    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, holder);
    }

    /**
     * The fields are cleared before the base reset, so a reused model carries no card or listener
     * from earlier use.
     */
    @Override
    public OrderRequestMedicineEpoxyModelBuilder reset() {
        card = null;
        listener = null;

        super.reset();
        return this;
    }

    /**
     * The listener is compared only by presence, so replacing one listener instance with another
     * does not make two models unequal. The card is compared with its own equals, and both null
     * counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OrderRequestMedicineEpoxyModelBuilder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        OrderRequestMedicineEpoxyModelBuilder that = (OrderRequestMedicineEpoxyModelBuilder) o;

        if (card != null ? !card.equals(that.card) : that.card != null) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    /**
     * This is kept in step with equals: the listener adds only 1 or 0, never its own hash, so
     * models that are equal hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four fixed empty slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (card != null ? card.hashCode() : 0);

        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderRequestMedicineEpoxyModel_{"
                + "card=" + card
                + ", listener=" + listener
                + "}"
                + super.toString();
    }
}
