package app.challenge.cards;

import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.fitnessProgram.allChallenges.ActiveChallenge;

import fitness.ChallengeListener;

/**
 * Each override returns this subtype, so a chain of calls can still reach setCard and setListener.
 */
public class SmartChallengeWithProgressModel extends ChallengeCardModel3 implements GeneratedModel<ChallengeCardModel3.Holder>{


    @Override
    public SmartChallengeWithProgressModel show(boolean delayBind) {
        super.show(delayBind);
        return this;
    }

    @Override
    public SmartChallengeWithProgressModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Debug validation runs after the base add. It records the model's state so that later
        // changes can be detected at bind time.
        addWithDebugValidation(modelCollector);
    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    @Override
    public boolean equals(Object o) {
        // equals and hashCode decide whether a model counts as changed. Both card and listener
        // take part, so a new listener instance alone makes the model unequal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmartChallengeWithProgressModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SmartChallengeWithProgressModel that = (SmartChallengeWithProgressModel) o;
        if (card != null ? !card.equals(that.card) : that.card != null) {
            return false;
        }
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The four zero terms only multiply the base hash by 31 each. card and listener are then
        // mixed in, and a null field adds 0.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (card != null ? card.hashCode() : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        return result;
    }

    public SmartChallengeWithProgressModel setCard(ActiveChallenge card) {
        // onMutation must run before the field changes. That lets Epoxy reject edits to a model
        // that has already been added to a controller.
        onMutation();
        this.card = card;
        return this;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }
    @Override
    public void handlePostBind(final Holder object, int position) {
        // This fails if the hash no longer matches the one recorded when the model was added, that
        // is, if the bind changed card or listener.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, final Holder object, int position) {
        // This catches changes made after addTo but before binding. Setters called in that window
        // trigger it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SmartChallengeWithProgressModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SmartChallengeWithProgressModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SmartChallengeWithProgressModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SmartChallengeWithProgressModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SmartChallengeWithProgressModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SmartChallengeWithProgressModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SmartChallengeWithProgressModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return "SmartChallengeWithProgress_{"
                + "card=" + card
                + ", listener=" + listener
                + "}"
                + super.toString();
    }

    @Override
    public SmartChallengeWithProgressModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public SmartChallengeWithProgressModel setListener(ChallengeListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public SmartChallengeWithProgressModel reset() {
        // The fields are cleared before the base reset, so a reused model keeps no old card or
        // listener.
        card = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public SmartChallengeWithProgressModel show() {
        super.show();
        return this;
    }

}
