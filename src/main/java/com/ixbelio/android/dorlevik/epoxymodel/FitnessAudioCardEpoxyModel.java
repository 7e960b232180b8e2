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
 * Audio card row holding a card and a listener. The builder overrides return this type so chained
 * calls keep it.
 */
public class FitnessAudioCardEpoxyModel extends FitnessItemViewAudioEpoxyModel implements GeneratedModel<FitnessItemViewAudioEpoxyModel.Holder> {
    @Override
    public FitnessAudioCardEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(FitnessItemViewAudioEpoxyModel.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state once it is added, and the pre- and post-bind checks compare
        // against that record.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A parent-typed model with the same fields is never equal to this one.
        if (!(obj instanceof FitnessAudioCardEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        FitnessAudioCardEpoxyModel fitnessCardEpoxyModel = (FitnessAudioCardEpoxyModel) obj;
        Card card = this.card;
        if (card == null ? fitnessCardEpoxyModel.card != null : !card.equals(fitnessCardEpoxyModel.card)) {
            return false;
        }
        // Listeners count only by presence, so swapping one listener for another still compares
        // equal and diffing sees no change.
        return (this.listener == null) == (fitnessCardEpoxyModel.listener == null);
    }

    @Override 
    protected int getDefaultLayout() {
        return R.layout.fitness_layout_two;
    }

    @Override 
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        Card card = this.card;
        // Mirrors equals. The zero terms add nothing: with parent hash h, no card and a listener
        // set, this is h*31^6 + 1, wrapping on int overflow.
        return (((((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (card != null ? card.hashCode() : 0)) * 31 + (this.listener != null ? 1 : 0);
    }

    public FitnessAudioCardEpoxyModel setCard(Card card) {
        // Runs before the assignment, so a model already added to a controller is rejected with
        // its state intact.
        onMutation();
        this.card = card;
        return this;
    }

    @Override 
    protected FitnessItemViewAudioEpoxyModel.Holder createNewHolder(ViewParent viewParent) {
        return new FitnessItemViewAudioEpoxyModel.Holder();
    }

    @Override 
    public void handlePostBind(FitnessItemViewAudioEpoxyModel.Holder holder, int position) {
        // Fails if bind itself changed the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, FitnessItemViewAudioEpoxyModel.Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override 
    public FitnessAudioCardEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override 
    public FitnessAudioCardEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FitnessAudioCardEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override 
    public FitnessAudioCardEpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override 
    public FitnessAudioCardEpoxyModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override 
    public FitnessAudioCardEpoxyModel id(CharSequence charSequence, CharSequence... otherKeys) {
        super.id(charSequence, otherKeys);
        return this;
    }

    @Override 
    public FitnessAudioCardEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override 
    public FitnessAudioCardEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override 
    public String toString() {
        return "FitnessItemViewAudioEpoxyModel_{card=" + this.card + ", listener=" + this.listener + "}" + super.toString();
    }

    public FitnessAudioCardEpoxyModel setListener(FitnessItemListener fitnessItemListener) {
        onMutation();
        this.listener = fitnessItemListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FitnessItemViewAudioEpoxyModel.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override 
    public void onVisibilityStateChanged(int visibilityState, FitnessItemViewAudioEpoxyModel.Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override 
    public FitnessAudioCardEpoxyModel reset() {
        // Fields clear before the parent reset, so a reused model keeps no card or listener.
        this.card = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public FitnessAudioCardEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public FitnessAudioCardEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }
}
