package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.dorlevik.model.Card;
import fitness.FitnessItemListener;

/**
 * Video card row holding a card and a listener. Overridden builder methods return this type so
 * chains keep it.
 */
public class FitnessVideoCardEpoxyModel extends FitnessItemViewVideoEpoxyModel implements GeneratedModel<FitnessItemViewVideoEpoxyModel.Holder> {
    @Override
    public FitnessVideoCardEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(FitnessItemViewVideoEpoxyModel.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Snapshots the state after adding, and handlePreBind and handlePostBind compare against
        // it.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Requires this exact type, so a plain parent model with equal fields does not match.
        if (!(obj instanceof FitnessVideoCardEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        FitnessVideoCardEpoxyModel fitnessCardEpoxyModel = (FitnessVideoCardEpoxyModel) obj;
        Card card = this.card;
        // Null-safe card comparison, where two null cards are equal.
        if (card == null ? fitnessCardEpoxyModel.card != null : !card.equals(fitnessCardEpoxyModel.card)) {
            return false;
        }
        // Only whether a listener is set matters, so a new listener instance alone does not make
        // the model differ.
        return (this.listener == null) == (fitnessCardEpoxyModel.listener == null);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.fitness_itemview_two;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        Card card = this.card;
        // Keep in step with equals. The zero terms only shift by 31: parent hash h, card hash c
        // and no listener give h*31^6 + c*31, with int wraparound.
        return (((((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (card != null ? card.hashCode() : 0)) * 31 + (this.listener != null ? 1 : 0);
    }

    public FitnessVideoCardEpoxyModel setCard(Card card) {
        // Called first, so a setter on an already-added model fails before the card changes.
        onMutation();
        this.card = card;
        return this;
    }

    @Override
    protected FitnessItemViewVideoEpoxyModel.Holder createNewHolder(ViewParent viewParent) {
        return new FitnessItemViewVideoEpoxyModel.Holder();
    }

    @Override
    public void handlePostBind(FitnessItemViewVideoEpoxyModel.Holder holder, int position) {
        // Fails when bind itself altered the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, FitnessItemViewVideoEpoxyModel.Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override 
    public FitnessVideoCardEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public FitnessVideoCardEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FitnessVideoCardEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FitnessVideoCardEpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public FitnessVideoCardEpoxyModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public FitnessVideoCardEpoxyModel id(CharSequence charSequence, CharSequence... otherKeys) {
        super.id(charSequence, otherKeys);
        return this;
    }

    @Override
    public FitnessVideoCardEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FitnessVideoCardEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public String toString() {
        return "FitnessItemViewVideoEpoxyModel_{card=" + this.card + ", listener=" + this.listener + "}" + super.toString();
    }

    public FitnessVideoCardEpoxyModel setListener(FitnessItemListener fitnessItemListener) {
        onMutation();
        this.listener = fitnessItemListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FitnessItemViewVideoEpoxyModel.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override 
    public void onVisibilityStateChanged(int visibilityState, FitnessItemViewVideoEpoxyModel.Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public FitnessVideoCardEpoxyModel reset() {
        // Cleared ahead of the parent reset, so reuse starts with no card or listener.
        this.card = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public FitnessVideoCardEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public FitnessVideoCardEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }
}
