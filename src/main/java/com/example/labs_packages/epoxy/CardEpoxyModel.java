package com.example.labs_packages.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.Card;

import listeners.CardListener;

// Generated-style model for OrderRequestLabsEpoxyModel
public class CardEpoxyModel extends OrderRequestLabsEpoxyModel implements GeneratedModel<OrderRequestLabsEpoxyModel.ViewHolder> {

    /**
     * onMutation runs before the field changes so Epoxy can reject edits to a model already added
     * to a controller.
     */
    public CardEpoxyModel card(Card card) {
        onMutation();
        this.card = card;
        return this;
    }

    @Override
    protected OrderRequestLabsEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
        return new OrderRequestLabsEpoxyModel.ViewHolder();
    }

    @Override
    public void handlePostBind(OrderRequestLabsEpoxyModel.ViewHolder holder, int position) {
        // Fails if card or listener changed while the view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, OrderRequestLabsEpoxyModel.ViewHolder holder, int position) {
        // Fails if the model changed after addTo but before binding began.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public CardEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CardEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CardEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CardEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CardEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CardEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CardEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CardEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Same mutation guard as card(), so listeners must be set before adding.
     */
    public CardEpoxyModel listener(CardListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, OrderRequestLabsEpoxyModel.ViewHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OrderRequestLabsEpoxyModel.ViewHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public CardEpoxyModel reset() {
        // Fields are cleared before super.reset() so the model returns to its unset state.
        card = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public CardEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public CardEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CardEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(OrderRequestLabsEpoxyModel.ViewHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adds the model, then records its state for the validate checks at bind time.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CardEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CardEpoxyModel that = (CardEpoxyModel) o;
        // Null-safe: two null cards are equal, and one null card never matches a non-null one.
        if (card != null ? !card.equals(that.card) : that.card != null) {
            return false;
        }
        // Listeners are compared only by presence
        return (listener == null) == (that.listener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms only shift the result and never change equality.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (card != null ? card.hashCode() : 0);
        // Hashes listener presence as 1 or 0, matching equals, so two models with different
        // listeners still compare and hash alike.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label names the parent model rather than this class.
        return "OrderRequestLabsEpoxyModel_{card=" + card + ", listener=" + listener + "}" + super.toString();
    }
}
