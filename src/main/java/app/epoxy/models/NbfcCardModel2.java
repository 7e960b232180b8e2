package app.epoxy.models;

import android.view.ViewParent;

import app.policies.PolicySectionsController;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.myPolicy.Card;

/**
 * Wraps the base card model with a Card and a policy action listener. Each setter checks for
 * mutation before it writes.
 */
public class NbfcCardModel2 extends NbfcCardModel
        implements GeneratedModel<NbfcCardModel.Holder> {

    @Override
    public NbfcCardModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(NbfcCardModel.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Validation follows the add, so the recorded state is the one the controller holds.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NbfcCardModel2)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NbfcCardModel2 that = (NbfcCardModel2) o;
        if (nbfcCards != null ? !nbfcCards.equals(that.nbfcCards) : that.nbfcCards != null) {
            return false;
        }
        // The listener is compared with equals, so a fresh listener instance makes the model
        // unequal and can force a rebind.
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        return true;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new NbfcCardModel.Holder();
    }

    @Override
    public void handlePostBind(NbfcCardModel.Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // nbfcCards and listener are the last two terms, and null adds 0. A super hash of 2 with
        // both fields null gives 1775007362.
        int result = super.hashCode();
        // four constant terms precede the field hashes
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (nbfcCards != null ? nbfcCards.hashCode() : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final NbfcCardModel.Holder object, final int position) {
        // Runs before bind and reports, with its adapter position, any change made since the model
        // was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public NbfcCardModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public NbfcCardModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NbfcCardModel2 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NbfcCardModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NbfcCardModel2 id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public NbfcCardModel2 id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public NbfcCardModel2 id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NbfcCardModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public NbfcCardModel2 setListener(PolicySectionsController.PolicyActionListener listener) {
        // If onMutation throws, the old listener stays in place, because the assignment comes
        // after the check.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public String toString() {
        return "NBFCCardEpoxyModel_{"
                + "nbfcCards=" + nbfcCards
                + ", listener=" + listener
                + "}"
                + super.toString();
    }

    public NbfcCardModel2 setNbfcCards(Card nbfcCards) {
        onMutation();
        this.nbfcCards = nbfcCards;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public NbfcCardModel2 reset() {
        // Both fields return to null before the base state resets.
        nbfcCards = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public NbfcCardModel2 show() {
        super.show();
        return this;
    }

    @Override
    public NbfcCardModel2 show(boolean show) {
        super.show(show);
        return this;
    }
}
