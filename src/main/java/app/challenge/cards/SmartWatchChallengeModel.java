package app.challenge.cards;

import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.ConsultTabCard;

/**
 * Each override returns this subtype, so a chain of calls can still reach setCard. card is the
 * only field this class adds to equality.
 */
public class SmartWatchChallengeModel extends ChallengeCardModel implements GeneratedModel<ChallengeCardModel.CardHolder>{

    @Override
    public void unbind(CardHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // The hash is recorded here after the base add. The pre-bind and post-bind checks later
        // compare against it.
        addWithDebugValidation(modelCollector);
    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmartWatchChallengeModel)) {
            return false;
        }
        // Base equality is checked first, then card, with null matching only null. A changed card
        // makes the model unequal, so it is bound again.
        if (!super.equals(o)) {
            return false;
        }
        SmartWatchChallengeModel that = (SmartWatchChallengeModel) o;
        if (card != null ? !card.equals(that.card) : that.card != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The constant zero terms multiply the base hash by 31 four times. card is then mixed in,
        // and null gives 0.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (card != null ? card.hashCode() : 0);
        return result;
    }

    public SmartWatchChallengeModel setCard(ConsultTabCard card) {
        // onMutation must come before the assignment so that Epoxy can refuse a change to a model
        // that has already been added.
        onMutation();
        this.card = card;
        return this;
    }

    @Override
    protected CardHolder createNewHolder(ViewParent parent) {
        return new CardHolder();
    }
    @Override
    public void handlePostBind(final CardHolder object, int position) {
        // This fails if the bind altered card after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, final CardHolder object, int position) {
        // This fails if setCard ran between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SmartWatchChallengeModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SmartWatchChallengeModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SmartWatchChallengeModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SmartWatchChallengeModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SmartWatchChallengeModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SmartWatchChallengeModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SmartWatchChallengeModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SmartWatchChallengeModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return "SmartWatchChallengeEpoxyCard_{"
                + "card=" + card
                + "}"
                + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CardHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CardHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public SmartWatchChallengeModel reset() {
        // card is cleared before the base reset so that a reused model starts empty.
        card = null;
        super.reset();
        return this;
    }

    @Override
    public SmartWatchChallengeModel show() {
        super.show();
        return this;
    }

    @Override
    public SmartWatchChallengeModel show(boolean delayBind) {
        super.show(delayBind);
        return this;
    }

    @Override
    public SmartWatchChallengeModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

}
