package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.Card;

import listeners.CardListener;

/**
 * Every setter calls onMutation before writing, so changes made after the model is added are
 * checked at bind.
 */
public class PrescriptionUploadedModel extends DigitisationCardModel implements GeneratedModel<DigitisationCardModel.Holder>{
    @Override
    public void onVisibilityStateChanged(int visibilityState,
            DigitisationCardModel.Holder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PrescriptionUploadedModel reset() {
        // Returns card and listener to null, then delegates to super.reset().
        this.card = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public PrescriptionUploadedModel show() {
        super.show();
        return this;
    }

    @Override
    public PrescriptionUploadedModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PrescriptionUploadedModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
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
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PrescriptionUploadedModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;

        }
        PrescriptionUploadedModel that = (PrescriptionUploadedModel) o;
        if (this.card != null ? !this.card.equals(that.card) : that.card != null) {
            return false;
        }
        // The listener counts only by presence. Swapping one non-null listener for another leaves
        // the models equal, so no rebind follows.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: card by its hash, listener only as 1 or 0 for presence. The zero terms
        // add no field.
        int _hash = super.hashCode();
        _hash = 31 * _hash + (0);
        _hash = 31 * _hash + (0);
        _hash = 31 * _hash + (0);
        _hash = 31 * _hash + (0);
        _hash = 31 * _hash + (card != null ? card.hashCode() : 0);
        _hash = 31 * _hash + (listener != null ? 1 : 0);
        return _hash;
    }

    /**
     * card is compared with equals, so a new but equal card leaves the model unchanged.
     */
    public PrescriptionUploadedModel setCard(Card card) {
        onMutation();
        this.card = card;
        return this;
    }


    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public void handlePostBind(DigitisationCardModel.Holder holder, int position) {
        // Fails if the hashed state changed while bind was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, DigitisationCardModel.Holder holder, int position) {
        // Fails if the hashed state changed between being added and bound. Swapping one non-null
        // listener for another still passes.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * These overrides only narrow the return type, so chained calls keep
     * PrescriptionUploadedModel.
     */
    @Override
    public PrescriptionUploadedModel hide() {
        super.hide();
        return this;
    }

    @Override
    public PrescriptionUploadedModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PrescriptionUploadedModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PrescriptionUploadedModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public String toString() {
        return "PrescriptionUploadedEpoxyModel_{"
                + "card=" + card
                + ", listener=" + listener
                + "}"
                + super.toString();
    }

    @Override
    public PrescriptionUploadedModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PrescriptionUploadedModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PrescriptionUploadedModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PrescriptionUploadedModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public PrescriptionUploadedModel setListener(CardListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, Holder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }
}
